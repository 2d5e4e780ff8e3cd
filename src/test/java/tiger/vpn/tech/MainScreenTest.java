/*
 * Drives the main connect screen against StandInServer. One path runs from the real splash launch.
 * The others go through open, which saves a setting and a server directly and opens the screen.
 * Each test taps the lower layout and checks the state text, the VPN connection held by
 * VpnConditionManager, the dialogs shown, and the success or failure logs StandInServer records.
 * Failed verification, cancelling at each stage, disconnecting, missing servers, forced updates
 * and sharing are each covered by one test. Tests change the stored setting through small JSON
 * overrides on top of SETTING rather than by editing the model.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.List;

import standin.StandInServer;
import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.Activity.CleanSplashActivity;
import tiger.vpn.tech.Activity.ConnectedActivity;
import tiger.vpn.tech.Activity.DisConnectedActivity;
import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;
import tiger.vpn.tech.helper.ModelSaver;

/** The main screen connects, verifies, logs, disconnects and handles its error paths. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Baseline setting for the screen. Verification is tried retryNumber (3) times against url,
     * with responseTimeout set to 5000. Tests replace single keys through open's settingChanges.
     */
    static final String SETTING = "{\"interAC\":\"ca-app-pub-0000000000000000/1000000001\","
            + "\"interAD\":\"ca-app-pub-0000000000000000/1000000002\",\"splashTimeOut\":3,\"retryNumber\":3,"
            + "\"responseTimeout\":5000,\"isAdmobActive\":true,\"checkIp\":true,\"isUpdateForce\":false,"
            + "\"storeVersion\":\"1.0\",\"shareUi\":\"https://share.example/tiger-vpn\","
            + "\"url\":\"http://check.example/generate_204\"}";
    /**
     * The server's config is itself a JSON string, so its inner quotes are escaped twice.
     */
    static final String SERVER = "{\"id\":\"11\",\"location\":\"Germany\","
            + "\"config\":\"{\\\"address\\\":\\\"de1.vpn.example\\\"}\"}";
    private Application app;

    @Before
    public void setUp() {
        app = AppRun.app();
    }

    /** Saves the setting (with changes merged in) and the server, grants VPN consent, opens the screen. */
    static Activity open(Context app, Class<?> screen, String settingChanges, String server) {
        Gson gson = new Gson();
        JsonObject setting = gson.fromJson(SETTING, JsonObject.class);
        gson.fromJson(settingChanges, JsonObject.class).entrySet().forEach(e -> setting.add(e.getKey(), e.getValue()));
        ModelSaver.saveAppSetting(app, gson.fromJson(setting, GetAppSetting.class));
        ModelSaver.saveServer(app, gson.fromJson(server, GetServerDTO.class));
        // With a null prepare result, VpnService.prepare reports consent as already given, so
        // connecting shows no consent screen.
        ShadowVpnService.setPrepareResult(null);
        return AppRun.open(new Intent(app, screen));
    }

    private static String state(Activity main) {
        return ((TextView) main.findViewById(R.id.textView_state)).getText().toString();
    }

    private static void tap(Activity main) {
        main.findViewById(R.id.relativeLayout_lower).performClick();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tapConnectsVerifiesLogsSuccessAndOpensTheConnectedScreen() {
        // This path starts from the real splash, so the setting and server come from the backend
        // rather than from open.
        Activity main = AppRun.follow(AppRun.launch(), 20000);
        assertTrue(main instanceof CleanActivity);
        assertEquals("Disconnected", state(main));

        tap(main);
        // The state text changes right after the tap, before any verification result.
        assertEquals(main.getString(R.string.vpn_status_connecting), state(main));
        // verified: the post-connect ad's wait dialog, then its no-fill answer opens the Connected screen
        Activity next = AppRun.follow(main, 15000);

        assertTrue(next instanceof ConnectedActivity);
        // The post-connect ad's wait dialog must have been shown and then dismissed by the time
        // the Connected screen opens.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> !d.isShowing()
                && AppRun.texts(d.getWindow().getDecorView()).equals(List.of(main.getString(R.string.dialog_header_text_for_ac)))));
        assertEquals("Connected", state(main));
        assertTrue(VpnConditionManager.isConnected());
        // The tunnel runs with the exact config of the saved server.
        assertEquals(ModelSaver.getServer(app).getConfig(), VpnConditionManager.getConfig());
        assertArrayEquals(new long[]{0, 100, 50, 300},
                shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        // Only one success log is expected, and it carries the id of the server saved by the
        // splash.
        assertTrue(AppRun.runUntil(() -> StandInServer.successLogs().size() == 1, 5000));
        assertTrue(StandInServer.successLogs().get(0).contains("\"ServerId\":\"11\""));
        assertTrue(StandInServer.failedServerIds().isEmpty());
    }

    @Test
    public void missingServerOrEmptyConfigShowsServerNotFoundAndRestartsTheApp() {
        // A server whose config is empty counts as no server at all.
        Activity main = open(app, CleanActivity.class, "{}", "{\"id\":\"11\",\"location\":\"Germany\",\"config\":\"\"}");
        tap(main);
        assertEquals(List.of("No server found. Restart"), AppRun.dialogTexts());
        assertFalse(VpnConditionManager.isConnected());
        dialog().findViewById(R.id.ok_btn_id).performClick();
        assertEquals(CleanSplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Second case: the screen opens with a valid server, which is cleared afterwards, so the
        // tap finds nothing saved even though the label was set.
        main = open(app, CleanActivity.class, "{}", SERVER);
        ModelSaver.saveServer(app, null);
        tap(main);
        assertEquals(List.of("No server found. Restart"), AppRun.dialogTexts());
        assertFalse(VpnConditionManager.isConnected());
        dialog().findViewById(R.id.ok_btn_id).performClick();
        assertEquals(CleanSplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedVerificationLogsTheServerAndReconnectsWithANewOne() {
        // The check url does not exist, so every verification attempt fails.
        Activity main = open(app, CleanActivity.class, "{\"url\":\"http://check.example/not-here\"}", SERVER);
        assertEquals("Germany #11", ((TextView) main.findViewById(R.id.textView_server)).getText().toString());
        tap(main);

        assertTrue(AppRun.runUntil(() -> state(main).equals(main.getString(R.string.vpn_status_getting_server)), 10000));
        // The counter started at the setting's retryNumber of 3 and has been used up.
        assertEquals(0, ((CleanActivity) main).retryNumber); // all retryNumber (3) checks failed
        assertFalse(VpnConditionManager.isConnected());
        assertTrue(AppRun.runUntil(() -> VpnConditionManager.isConnected(), 10000));
        // The failed server is logged once, then a new server, 12, is fetched, saved, shown and
        // connected.
        assertEquals(List.of("11"), StandInServer.failedServerIds());
        String log = StandInServer.failLogs().get(0); // with the ip service's details
        assertTrue(log, log.contains("\"city\":\"Frankfurt am Main\"") && log.contains("\"org\":\"Example Hosting\""));
        assertEquals("12", ModelSaver.getServer(app).getId());
        assertEquals("Netherlands #12", ((TextView) main.findViewById(R.id.textView_server)).getText().toString());
        assertTrue(VpnConditionManager.getConfig().contains("nl1.vpn.example"));
        // A failed server leads to a reconnect on the same screen, with no new screen started.
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(main); // cancels the new verification, so the loop ends here
        AppRun.run(500);
        assertFalse(VpnConditionManager.isConnected());
    }

    @Test
    public void tapWhileTheNewServerIsAskedForCancelsTheSwitch() {
        Activity main = open(app, CleanActivity.class, "{\"url\":\"http://check.example/not-here\"}", SERVER);
        tap(main);
        assertTrue(AppRun.runUntil(() -> state(main).equals(main.getString(R.string.vpn_status_getting_server)), 10000));
        // Advances the main looper so the failure log for server 11 goes out before the second
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the fail log goes out
        tap(main);
        AppRun.run(3000);
        // The tap stops the switch after the new server was already saved and shown, but before it
        // was connected.
        assertEquals(List.of("11"), StandInServer.failedServerIds());
        assertEquals("Netherlands #12", ((TextView) main.findViewById(R.id.textView_server)).getText().toString());
        assertFalse(VpnConditionManager.isConnected());
        assertEquals("Disconnected", state(main));
    }

    @Test
    public void tapDuringVerificationCancelsTheConnection() {
        Activity main = open(app, CleanActivity.class, "{}", SERVER);
        tap(main);
        // After 200 the verification has not yet finished, so the second tap lands during it.
        AppRun.run(200);
        assertEquals(main.getString(R.string.vpn_status_connecting), state(main));

        tap(main);
        // 6000 is longer than the 5000 responseTimeout, so a late verification result would have
        // arrived if the tap had not cancelled it.
        AppRun.run(6000);
        assertFalse(VpnConditionManager.isConnected());
        assertEquals("Disconnected", state(main));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(StandInServer.successLogs().isEmpty());
    }

    @Test
    public void tapWhileConnectedAsksAndDisconnectsToTheDisconnectedScreen() {
        Activity main = open(app, CleanActivity.class, "{}", SERVER);
        tap(main);
        assertTrue(AppRun.follow(main, 15000) instanceof ConnectedActivity);

        tap(main);
        assertEquals(List.of("Disconnect", "Cancel"), AppRun.dialogTexts());
        // Confirming the disconnect first shows the ad wait dialog, and the tunnel stays up until
        // the ad flow hands over to the Disconnected screen.
        dialog().findViewById(R.id.yes_btn_id).performClick();
        assertEquals(List.of(main.getString(R.string.dialog_header_text_for_ad)), AppRun.dialogTexts());
        assertTrue(VpnConditionManager.isConnected());

        assertTrue(AppRun.follow(main, 10000) instanceof DisConnectedActivity);
        assertFalse(VpnConditionManager.isConnected());
        assertTrue(AppRun.runUntil(() -> state(main).equals("Disconnected"), 200));
        // The disconnect vibrates once for 500, unlike the pattern played on connect.
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void forcedUpdateBlocksConnecting() {
        // With isUpdateForce true and storeVersion "3", the tap opens a non-cancelable update
        // dialog instead of connecting.
        Activity main = open(app, CleanActivity.class, "{\"storeVersion\":\"3\",\"isUpdateForce\":true}", SERVER);
        tap(main);
        AppRun.run(1000);
        assertFalse(shadowOf(dialog()).isCancelable());
        assertEquals(List.of(main.getString(R.string.install_from_google_play), "Later"), AppRun.dialogTexts());
        assertFalse(VpnConditionManager.isConnected());
        assertEquals("Disconnected", state(main));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareButtonOffersTheShareLink() {
        Activity main = open(app, CleanActivity.class, "{}", SERVER);
        // Sharing wraps a text intent carrying the setting's shareUi link in a chooser.
        main.findViewById(R.id.lnl_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://share.example/tiger-vpn", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
