/*
 * Exercises smaller helpers in isolation: the ring box on the main screen, the own-ads click and
 * relaunch, network checks, vibrations and SimpleItemTouchHelperCallback. Each test sets state
 * through a Robolectric shadow or builds views by hand, calls the helper, and reads the effect
 * back. Effects come either from shadows (started intents, vibrator pattern and duration) or from
 * view geometry. The nested Rows adapter records every adapter and holder callback into one list,
 * so the order of drag and swipe events can be compared in a single assertion.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.Activity.CleanSplashActivity;
import tiger.vpn.tech.Activity.DisConnectedActivity;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;
import tiger.vpn.tech.NewHelper.InternetChecker;
import tiger.vpn.tech.NewHelper.OwnAdsHelper;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.BackGroundDotHandle;
import tiger.vpn.tech.helper.CheckInternetConnection;
import tiger.vpn.tech.helper.ItemTouchHelperAdapter;
import tiger.vpn.tech.helper.ItemTouchHelperViewHolder;
import tiger.vpn.tech.helper.ModelSaver;
import tiger.vpn.tech.helper.ReLaunchApplication;
import tiger.vpn.tech.helper.SimpleItemTouchHelperCallback;
import tiger.vpn.tech.helper.VibratorHelper;

/** The small helpers. */
@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    private Application app;

    @Before
    public void setUp() {
        app = AppRun.app();
    }

    @Test
    public void theMainScreenRingBoxTakesItsRatioAndCentresTheRings() {
        // CleanActivity reads a saved server when it opens, so one is stored first from JSON with
        // only an id and a location.
        ModelSaver.saveServer(app, new Gson().fromJson("{\"id\":\"11\",\"location\":\"Germany\"}", GetServerDTO.class));
        Activity main = AppRun.open(new Intent(app, CleanActivity.class));
        // Running the looper for 500 ms lets layout happen, so the box has a non-zero width.
        AppRun.run(500);

        // The box is reached as the parent of one ring image view.
        BackGroundDotHandle box = (BackGroundDotHandle) main.findViewById(R.id.imageView_btn_vpn_r3).getParent();
        assertTrue(box.getWidth() > 0);
        // Height is width times 1256/1071, truncated to int. A width of 1071 gives 1256, and a
        // width of 535 gives (int) 627.41 = 627.
        assertEquals((int) (box.getWidth() / 1071f * 1256f), box.getHeight());
        for (int i = 0; i < box.getChildCount(); i++) {
            View ring = box.getChildAt(i);
            // Centring uses integer division, so an odd leftover gives its extra pixel to the
            // right or bottom. A 1071 box with a 500 ring puts the left edge at 571 / 2 = 285.
            assertEquals((box.getWidth() - ring.getWidth()) / 2, ring.getLeft());
            assertEquals((box.getHeight() - ring.getHeight()) / 2, ring.getTop());
        }
    }

    @Test
    public void ownAdsClickOpensTheStorePageForIranianUsersAndRelaunchRestartsAtTheSplash() {
        Activity screen = AppRun.open(new Intent(app, DisConnectedActivity.class));
        LinearLayout ownAds = screen.findViewById(R.id.own_ads_layout);
        OwnAdsHelper.setOnClickOwnAds(screen, ownAds);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ownAds.performClick();
        // With the Iranian flag unset, a click starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The flag is read on each click.
        ApplicationHelper.setIsIranian(app, true);
        ownAds.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent targets the market details page for the app's own package.
        assertEquals("market://details?id=tiger.vpn.tech", store.getDataString());

        // reLaunchApp must start CleanSplashActivity and finish the current screen.
        ReLaunchApplication.reLaunchApp(screen);
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanSplashActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking checks that both bits are set while allowing other flags on the intent.
        assertEquals(flags, restart.getFlags() & flags);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void networkChecksFollowTheActiveNetwork() {
        // Robolectric's default active network makes both checks true at the start.
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        CheckInternetConnection check = new CheckInternetConnection();
        assertTrue(check.netCheck());
        assertTrue(InternetChecker.isInternetConnected(app));

        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        // netCheck treats a CONNECTING network as connected, while DISCONNECTED below turns it
        // false.
        assertTrue(check.netCheck());
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(check.netCheck());

        // InternetChecker needs an active network that reports capabilities.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Making the wifi info active gives getActiveNetwork a Network whose capabilities can then
        // be set.
        connectivity.setActiveNetworkInfo(manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
        assertTrue(manager.getActiveNetwork() != null);
        // With a network present but null capabilities, InternetChecker reports no connection.
        connectivity.setNetworkCapabilities(manager.getActiveNetwork(), null);
        assertFalse(InternetChecker.isInternetConnected(app));

        // With no active network at all, both checks report false.
        connectivity.setActiveNetworkInfo(null);
        assertFalse(check.netCheck());
        assertFalse(InternetChecker.isInternetConnected(app));
    }

    @Test
    public void connectAndDisconnectVibrations() {
        ShadowVibrator vibrator = shadowOf(app.getSystemService(Vibrator.class));
        VibratorHelper.connectedVibrate(app);
        // In an Android vibration pattern the first value is a delay, followed by alternating on
        // and off times. This one waits 0, buzzes 100, pauses 50 and buzzes 300 ms, and a repeat
        // of -1 plays it once.
        assertEquals("[0, 100, 50, 300] -1", Arrays.toString(vibrator.getPattern()) + " " + vibrator.getRepeat());
        VibratorHelper.disconnectVibrate(app);
        // Disconnect uses a single 500 ms vibration rather than a pattern.
        assertEquals(500, vibrator.getMilliseconds());
    }

    /** A list whose third row is of another type, as a caller hands the callback its adapter. */
    private static class Rows extends RecyclerView.Adapter<Rows.Holder> implements ItemTouchHelperAdapter {
        /**
         * Events are appended in call order, each holder event tagged with the holder's position
         * at that moment.
         */
        final List<String> events = new ArrayList<>();

        class Holder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
            Holder(View view) { super(view); }
            public void onItemSelected() { events.add("selected " + getBindingAdapterPosition()); }
            public void onItemClear() { events.add("clear " + getBindingAdapterPosition()); }
        }

        @NonNull
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(new FrameLayout(parent.getContext()));
        }

        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // A fixed 50 px height lets all three rows fit in the 400 px list, so every holder
            // exists after layout.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(200, 50));
        }

        public int getItemCount() { return 3; }
        /**
         * Row 2 has view type 1 and the others type 0. The callback refuses a move between
         * different types.
         */
        public int getItemViewType(int position) { return position == 2 ? 1 : 0; }
        /**
         * Returning true lets onMove's result follow the adapter's acceptance.
         */
        public boolean onItemMove(int from, int to) { events.add("move " + from + "->" + to); return true; }
        public void onItemMoveCompleted() { events.add("completed"); }
        public void onItemDismiss(int position) { events.add("dismiss " + position); }
    }

    @Test
    public void itemTouchCallbackPassesDragsAndSwipesToTheAdapter() {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        Rows rows = new Rows();
        list.setAdapter(rows);
        // The list is not attached to a window, so measure and layout are called by hand. Without
        // them, findViewHolderForAdapterPosition would find no holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder other = list.findViewHolderForAdapterPosition(2);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(rows);
        // With a linear layout, drag runs up and down and swipe runs start and end.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END), callback.getMovementFlags(list, first));

        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        // A move between same-type rows reaches onItemMove(0, 1).
        assertTrue(callback.onMove(list, first, second));
        // A move onto the type-1 row returns false without calling the adapter, so the event list
        // holds only one move.
        assertFalse(callback.onMove(list, first, other));
        // clearView reports "completed" to the adapter before the holder's onItemClear. The
        // position is still 0 because no data was moved or notified.
        callback.clearView(list, first);
        // A swipe passes the holder's position to onItemDismiss.
        callback.onSwiped(second, ItemTouchHelper.END);
        assertEquals(List.of("selected 0", "move 0->1", "completed", "clear 0", "dismiss 1"), rows.events);

        // A swiped row fades with its distance and follows it.
        callback.onChildDraw(new Canvas(), list, second, 50f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        // Alpha is 1 minus the swipe distance over the row width: 1 - 50 / 200 = 0.75. The
        // translation equals dX.
        assertEquals(0.75f, second.itemView.getAlpha(), 0.001f);
        assertEquals(50f, second.itemView.getTranslationX(), 0.001f);

        // With a grid layout, drag is allowed in all four directions and swipe is disabled.
        list.setLayoutManager(new GridLayoutManager(app, 2));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0), callback.getMovementFlags(list, first));
    }
}
