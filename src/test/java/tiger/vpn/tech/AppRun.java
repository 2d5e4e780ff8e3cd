package tiger.vpn.tech;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import standin.StandInServer;
import tiger.vpn.tech.NewHelper.VpnConditionManagerNew;
import tiger.vpn.tech.helper.ConnectToServerChecker;

/** Runs the app as a user would: the stand-in server up, the app's clock moving with real time. */
public final class AppRun {
    private AppRun() {
    }

    private static Application started;

    /** The app under test, its process started once per test with the stand-in server up. */
    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != started) {
            started = app;
            startProcess(app);
        }
        return app;
    }

    /**
     * Does what Android does when the app's process starts and Robolectric leaves out: creates the
     * manifest's content providers (lifecycle-process's initializer, through which MainApplication
     * hears the app come to the foreground). The stand-in backend starts with nothing recorded. ProcessLifecycleOwner outlives a test in this JVM, so
     * it is first set back to a process with no activity started, and the app's static tunnel
     * state to a new process's: no tunnel, no listener, no server flag. Frame callbacks are paused,
     * so the endless ring animations don't move the clock.
     */
    private static void startProcess(Application app) {
        StandInServer.start();
        StandInServer.reset();
        ShadowChoreographer.setPaused(true);
        VpnConditionManagerNew.setOnStatesChangeListener(null);
        VpnConditionManager.StopVpn(app);
        ConnectToServerChecker.isConnectedToAdServer = false;
        ConnectToServerChecker.isConnectedToNormalServer = false;
        try {
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            for (String field : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                Field f = ProcessLifecycleOwner.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(owner, f.getType() == int.class ? (Object) 0 : (Object) true);
            }
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run for ms of app time while the network threads work in real time. */
    public static void run(long ms) {
        runUntil(() -> false, ms);
    }

    /** Real milliseconds slept for each 100 ms of app time: 100 keeps the app's clock with real time. */
    public static long realMsPerStep = 10;

    /** Runs as run() does until the condition holds; returns whether it did. */
    public static boolean runUntil(BooleanSupplier done, long maxMs) {
        for (long t = 0; t <= maxMs; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(realMsPerStep);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Starts the launcher activity that the manifest names, found through the package manager. */
    public static Activity launch() {
        Application app = app();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        return open(intent.setClassName(launcher.packageName, launcher.name));
    }

    public static Activity open(Intent intent) {
        app();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits until the app starts another activity and opens it. The system's VPN consent screen is
     * answered as a user grants it, and the wait goes on.
     */
    public static Activity follow(Activity current, long maxMs) {
        Application app = app();
        Intent[] next = new Intent[1];
        while (runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, maxMs)) {
            if (next[0].getComponent() != null) return open(next[0]);
            ShadowVpnService.setPrepareResult(null);
            shadowOf(current).receiveResult(next[0], Activity.RESULT_OK, null);
        }
        return null;
    }

    /** The texts that a screen (or the dialog over it) shows, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return new ArrayList<>();
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
