/*
 * Drives HomeActivity through connecting, checking the tunnel, failing over to another server and
 * disconnecting, with StandInServer answering and recording the logs, the failed server ids and
 * the server requests that the assertions read. open() saves a server and a settings object built
 * from a JSON literal plus the test's extra keys, then opens a screen. tapVpnButton() clicks the
 * main button, and nextScreen() waits for the next started screen while skipping the VPN consent
 * prompt. tearDown starts the server again, marks the user absent and runs 5 s so that any
 * reconnect loop stops before the next test.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.List;

import standin.StandInServer;
import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.Activity.ConnectedActivity;
import tiger.vpn.tech.Activity.DisConnectedActivity;
import tiger.vpn.tech.Activity.HomeActivity;
import tiger.vpn.tech.Application.MainApplication;
import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;
import tiger.vpn.tech.helper.ConnectToServerChecker;
import tiger.vpn.tech.helper.ModelSaver;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The first server's config; CONFIG_12 is the one the app must move to after server 11 fails
     * its check.
     */
    private static final String CONFIG_11 = "{\"protocol\":\"vless\",\"address\":\"de1.vpn.example\",\"port\":443}";
    private static final String CONFIG_12 = "{\"protocol\":\"vmess\",\"address\":\"nl1.vpn.example\",\"port\":443}";
    private Application app;
    private Activity home;

    @Before
    public void setUp() {
        app = AppRun.app();
        // Idling runs the tasks posted while the process started, before each test acts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves: the app's own checks stop any reconnect loop. */
    @After
    public void tearDown() {
        StandInServer.start();
        MainApplication.isUserPresent = false;
        AppRun.run(5000);
    }

    private void openHome(String settingChanges) {
        home = open(HomeActivity.class, settingChanges);
    }

    /** Saves the server and settings as the splash leaves them, then opens the screen (as the notification does for home). */
    private Activity open(Class<?> screen, String settingChanges) {
        Gson gson = new Gson();
        // gson.toJson quotes and escapes the config, so it nests as one string in a literal that
        // otherwise uses single quotes.
        ModelSaver.saveServer(app, gson.fromJson("{id:'11',serverName:'Frankfurt-1',location:'Germany',ip:'127.0.0.11',config:"
                + gson.toJson(CONFIG_11) + "}", GetServerDTO.class));
        // settingChanges starts with a comma and is placed before the closing brace, so a key
        // given there, such as url or splashTimeOut, follows the default key of the same name, and
        // the tests expect it to take effect.
        ModelSaver.saveAppSetting(app, gson.fromJson("{interAC:'ca-app-pub-0000000000000000/1000000001',"
                + "interAD:'ca-app-pub-0000000000000000/1000000002',appId:'ca-app-pub-0000000000000000~1000000000',"
                + "splashTimeOut:3,retryNumber:1,responseTimeout:3000,isAdmobActive:true,isLogAllowed:true,checkIp:true,"
                + "storeVersion:'1.0',url:'http://check.example/generate_204'" + settingChanges + "}", GetAppSetting.class));
        // CLEAR_TOP opens the screen as the notification does.
        return AppRun.open(new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void tapVpnButton() {
        home.findViewById(R.id.home_btn_vpn).performClick();
    }

    /** Class name of the next screen the app starts within maxMs (the permission prompt is skipped). */
    private String nextScreen(long maxMs) {
        Intent[] next = new Intent[1];
        AppRun.runUntil(() -> {
            Intent i;
            // Within each poll, the queue is drained and intents without a component (the consent
            // prompt) are skipped; the assignment records the first real screen and makes the
            // condition true.
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) return (next[0] = i) != null;
            }
            return false;
        }, maxMs);
        // Null when no screen started within maxMs.
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    @Test
    public void tapConnectsVerifiesLogsSuccessAndOpensConnectedScreenAfterTheConnectAd() {
        openHome("");
        assertEquals("Germany #11", text(R.id.home_txt_multiconnect_location));
        assertEquals("Tap to connect", text(R.id.home_fix_txt_state));
        // The 3 s wait gives the IP lookup time to answer, so the success log can carry the isp,
        // country, city and org checked below.
        AppRun.run(3000); // the ip service answers meanwhile
        tapVpnButton();
        // The success log reaches the backend only after the tunnel check passes, so the test
        // waits up to 10 s for it.
        assertTrue(AppRun.runUntil(() -> !StandInServer.successLogs().isEmpty(), 10000));
        assertEquals(CONFIG_11, VpnConditionManager.getConfig());
        assertTrue(ConnectToServerChecker.isConnectedToNormalServer);
        assertEquals("Connected", text(R.id.home_txt_status));
        assertEquals("Tap to disconnect", text(R.id.home_fix_txt_state));
        String log = StandInServer.successLogs().get(0);
        assertTrue(log, log.contains("\"ServerId\":\"11\"") && log.contains("\"isp\":\"Example Hosting GmbH\"")
                && log.contains("\"country\":\"Hesse,Frankfurt am Main\"") && log.contains("\"city\":\"Frankfurt am Main\"")
                && log.contains("\"org\":\"Example Hosting\""));
        // No connect ad is ever filled: its no-fill answer opens the Connected screen.
        assertEquals(ConnectedActivity.class.getName(), nextScreen(5000));
    }

    @Test
    public void failedVerificationLogsTheFailureAndReconnectsToTheNewServerUntilNoneIsLeft() {
        // The check URL points to a path that does not exist, so every server fails its check.
        openHome(",url:'http://check.example/missing'");
        AppRun.run(3000);
        tapVpnButton();
        assertTrue(AppRun.runUntil(() -> text(R.id.home_txt_multiconnect_location).equals("Netherlands #12"), 10000));
        // Only server 11 has failed at this point, and the saved server is now 12.
        assertEquals(List.of("11"), StandInServer.failedServerIds());
        assertEquals("12", ModelSaver.getServer(app).getId());
        assertTrue(AppRun.runUntil(VpnConditionManager::isConnected, 3000));
        assertEquals(CONFIG_12, VpnConditionManager.getConfig());
        // Every server fails the check: the backend has none left, and the app says so.
        assertTrue(AppRun.runUntil(() -> AppRun.dialogTexts().contains("Server not found"), 20000));
        // Servers 11, 12 and 13 each fail in turn before the backend has none left and the dialog
        // appears.
        assertEquals(List.of("11", "12", "13"), StandInServer.failedServerIds());
        assertTrue(StandInServer.plainPaths().stream().noneMatch(path -> path.startsWith("/api/")));
        assertFalse(VpnConditionManager.isConnected());
        assertTrue(StandInServer.successLogs().isEmpty());
    }

    @Test
    public void withLoggingOffAFailedCheckFetchesTheNextServerThroughServerHelperAndReconnects() {
        // The operator name ends up in the server request path shown below, where spaces in the
        // isp and operator names become underscores.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("MCI Mobile");
        openHome(",url:'http://check.example/missing',isLogAllowed:false");
        AppRun.run(3000); // the ip service answers meanwhile: isp "Example Hosting GmbH"
        tapVpnButton();
        assertTrue(AppRun.runUntil(() -> text(R.id.home_txt_multiconnect_location).equals("Netherlands #12"), 10000));
        // With logging off, no failure is logged: the next server comes through one GetServer
        // request instead.
        assertEquals(List.of("/api/GetServer/jaguar/Example_Hosting_GmbH/MCI_Mobile"), StandInServer.serverAsks());
        assertTrue(StandInServer.plainPaths().stream().noneMatch(path -> path.startsWith("/api/")));
        assertEquals("12", ModelSaver.getServer(app).getId());
        assertTrue(AppRun.runUntil(VpnConditionManager::isConnected, 3000));
        assertEquals(CONFIG_12, VpnConditionManager.getConfig());
        assertTrue(StandInServer.failedServerIds().isEmpty());
        assertFalse(AppRun.dialogTexts().contains("Server not found"));
    }

    @Test
    public void afterConnectingAndDisconnectingHereTheMainScreenStillHearsTheTunnelItStarts() {
        // A null prepare result makes consent count as already granted.
        ShadowVpnService.setPrepareResult(null); // VPN consent granted at the first start
        // The main screen is opened first, so finishing home later leaves it in front.
        Activity main = open(CleanActivity.class, "");
        openHome("");
        AppRun.run(3000);
        tapVpnButton();
        assertTrue(AppRun.runUntil(() -> !StandInServer.successLogs().isEmpty(), 10000));
        assertEquals(ConnectedActivity.class.getName(), nextScreen(5000));
        tapVpnButton();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_txt_yes).performClick();
        assertEquals(DisConnectedActivity.class.getName(), nextScreen(5000));
        home.finish(); // back to the main screen

        // The tunnel is started from the main screen this time, and it must report Connected and
        // open the Connected screen once, with no second start in the following 5 s.
        main.findViewById(R.id.relativeLayout_lower).performClick();
        assertTrue(AppRun.runUntil(() -> "Connected".equals(((TextView) main.findViewById(R.id.textView_state)).getText().toString()), 10000));
        assertEquals(ConnectedActivity.class.getName(), nextScreen(10000));
        assertEquals(null, nextScreen(5000));
        // One success log for each of the two connections, and both are for server 11.
        assertEquals(2, StandInServer.successLogs().size());
        assertTrue(StandInServer.successLogs().get(1).contains("\"ServerId\":\"11\""));
    }

    @Test
    public void reopenedOverALiveConnectionTapAsksAndDisconnectsAfterTheDisconnectAd() {
        VpnConditionManager.StartVpn(app, CONFIG_11, null);
        // A connection that is already live, flagged as one to the normal server.
        ConnectToServerChecker.isConnectedToNormalServer = true;
        openHome("");
        assertEquals("Connected", text(R.id.home_txt_status));
        // An existing connection shows no connect ad: straight to the Connected screen.
        assertEquals(ConnectedActivity.class.getName(), nextScreen(1000));

        tapVpnButton();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Do you want to disconnect the VPN?", "Yes", "No"), AppRun.dialogTexts());
        // Answering No closes the dialog and keeps the tunnel up.
        confirm.findViewById(R.id.exit_dialog_txt_no).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(VpnConditionManager.isConnected());

        tapVpnButton();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_txt_yes).performClick();
        // After Yes, the dialog stays up and the tunnel stays connected until the disconnect ad's
        // flow ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // waiting for the disconnect ad
        assertTrue(VpnConditionManager.isConnected());
        // the ad's no-fill answer, well before the 3 s fallback timer
        assertEquals(DisConnectedActivity.class.getName(), nextScreen(1000));
        assertFalse(VpnConditionManager.isConnected());
        // The status text updates on the main looper, so it is polled for up to 200 ms.
        assertTrue(AppRun.runUntil(() -> "Not connected".equals(text(R.id.home_txt_status)), 200));
        assertFalse(ConnectToServerChecker.isConnectedToNormalServer);
    }

    @Test
    public void aDisconnectAdAnswerAfterTheFallbackTimerLeavesTheAppRunning() {
        VpnConditionManager.StartVpn(app, CONFIG_11, null);
        ConnectToServerChecker.isConnectedToNormalServer = true;
        // With splashTimeOut 0, the fallback timer fires before the ad's no-fill answer comes in.
        openHome(",splashTimeOut:0"); // the timer goes before the ad's answer
        assertEquals(ConnectedActivity.class.getName(), nextScreen(1000));

        tapVpnButton();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_txt_yes).performClick();
        assertEquals(DisConnectedActivity.class.getName(), nextScreen(1000));
        // The ad's answer comes after the flow has already ended; it must start no second screen
        // and must not stop the process.
        AppRun.run(1000); // the answer comes, and the process goes on
        assertFalse(VpnConditionManager.isConnected());
        assertEquals(null, nextScreen(1000));
    }
}
