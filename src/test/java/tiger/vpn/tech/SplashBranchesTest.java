/*
 * Drives CleanSplashActivity through its branches against StandInServer. Each test checks which
 * dialog appears, what VPN config VpnConditionManager holds, what the server logged, and whether
 * the flow ends on CleanActivity. Tests launch the splash through AppRun and advance time with run
 * and runUntil. All but the consent test first mark VPN consent as given through ShadowVpnService.
 * Network state is shaped through the ConnectivityManager shadow. tearDown clears the data-file
 * property and restarts the server, so a test that stopped it or pointed it at edited data leaves
 * a running server on default data.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import standin.StandInServer;
import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.GeneralAppApi.GetAdServerDTO;
import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.NewHelper.VpnConditionManagerNew;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.ModelSaver;

/** The branches of the splash screen: consent, another VPN, no network, backend down, ad-server tunnel, forced update. */
@RunWith(RobolectricTestRunner.class)
public class SplashBranchesTest {
    private Application app;
    /**
     * Shared by otherVpn and the no-network test to change what the system reports.
     */
    private ConnectivityManager cm;

    @Before
    public void setUp() {
        app = AppRun.app();
        cm = app.getSystemService(ConnectivityManager.class);
    }

    @After
    public void tearDown() {
        // The property is cleared before the restart so the server does not pick up the
        // forced-update test's temporary data file.
        System.clearProperty("standin.data");
        StandInServer.stop();
        StandInServer.start();
    }

    @Test
    public void deniedVpnConsentIsAskedAgainAndGrantedConsentGoesOn() {
        // No prepare result is set here, so consent is requested.
        Activity splash = AppRun.launch();
        AppRun.run(1500);
        Intent prompt = shadowOf(app).getNextStartedActivity();
        // The consent request is an intent without an explicit component, unlike the app's own
        // screen starts.
        assertNull(prompt.getComponent());
        // A cancelled result stands for the user refusing consent.
        shadowOf(splash).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        AppRun.run(500);
        // Half a second later another componentless intent is queued, meaning consent is asked
        // again. peek leaves it queued.
        assertNull(shadowOf(app).peekNextStartedActivity().getComponent());
        assertTrue(AppRun.follow(splash, 20000) instanceof CleanActivity);
    }

    @Test
    public void otherVpnIsDisconnectedThroughTheKillSwitchOrTheAppExits() {
        ShadowVpnService.setPrepareResult(null);
        otherVpn(true);
        Activity splash = AppRun.launch();
        // The disconnect_other_vpn dialog must appear within 3 s.
        assertTrue(AppRun.runUntil(() -> AppRun.dialogTexts().contains(app.getString(R.string.disconnect_other_vpn)), 3000));
        ShadowDialog.getLatestDialog().findViewById(R.id.disconnect_btn_id).performClick();
        // Pressing disconnect loads the kill-switch config into VpnConditionManager.
        assertEquals(VpnConditionManagerNew.getKillSwitchJsonConfig(), VpnConditionManager.getConfig());
        otherVpn(false);
        AppRun.run(1500);
        // After the other VPN drops, the kill-switch config is still in place 1.5 s later.
        assertEquals(VpnConditionManagerNew.getKillSwitchJsonConfig(), VpnConditionManager.getConfig());
        assertTrue(AppRun.follow(splash, 20000) instanceof CleanActivity);
        // The flow reaches the main screen with the tunnel not connected.
        assertFalse(VpnConditionManager.isConnected());

        otherVpn(true);
        splash = AppRun.launch();
        // On a second launch with the other VPN up again, the exit button finishes the splash
        // instead.
        assertTrue(AppRun.runUntil(() -> AppRun.dialogTexts().contains(app.getString(R.string.exit_app)), 3000));
        ShadowDialog.getLatestDialog().findViewById(R.id.network_dialog_exit_btn_id).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(VpnConditionManager.isConnected());
    }

    @Test
    public void noNetworkShowsRetryDialogAndRetryGoesOnOnceTheNetworkIsBack() {
        ShadowVpnService.setPrepareResult(null);
        // With the default network reported inactive, the splash shows its retry dialog.
        shadowOf(cm).setDefaultNetworkActive(false);
        Activity splash = AppRun.launch();
        assertTrue(AppRun.runUntil(() -> AppRun.dialogTexts().contains(app.getString(R.string.retry)), 3000));
        AppRun.run(2000);
        // While the dialog waits 2 s, no activity is started, so the splash does not retry on its
        // own.
        assertNull(shadowOf(app).peekNextStartedActivity());
        // The network is restored before retry is pressed, so the retry can go on.
        shadowOf(cm).setDefaultNetworkActive(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.network_dialog_retry_btn_id).performClick();
        assertTrue(AppRun.follow(splash, 20000) instanceof CleanActivity);
    }

    @Test
    public void allMirrorsFailingAreRetriedThenTheNetworkErrorDialogRetries() {
        ShadowVpnService.setPrepareResult(null);
        Activity splash = AppRun.launch();
        // Stopping the server right after launch makes every backend request fail.
        StandInServer.stop();
        String retry = app.getString(R.string.retry);
        // Start after 1 s, two rounds at once, then two more after 3 s each (Volley NoConnectionError).
        assertFalse(AppRun.runUntil(() -> AppRun.dialogTexts().contains(retry), 6800));
        assertTrue(AppRun.runUntil(() -> AppRun.dialogTexts().contains(retry), 5000));
        // The server is started before retry is pressed, so the retried load saves server 11.
        StandInServer.start();
        ShadowDialog.getLatestDialog().findViewById(R.id.network_dialog_retry_btn_id).performClick();
        assertTrue(AppRun.follow(splash, 20000) instanceof CleanActivity);
        assertEquals("11", ModelSaver.getServer(app).getId());
    }

    @Test
    public void iranianUserGetsTheAdServerTunnelVerifiedAndLogged() {
        ShadowVpnService.setPrepareResult(null);
        // The Iranian flag sends the splash into the ad-server tunnel branch.
        ApplicationHelper.setIsIranian(app, true);
        Activity splash = AppRun.launch();
        assertTrue(AppRun.runUntil(() -> VpnConditionManager.getConfig() != null, 10000));
        GetAdServerDTO adServer = ModelSaver.getAdServer(app);
        assertEquals("21", adServer.getId());
        // The tunnel uses the saved ad server's config, which has id 21.
        assertEquals(adServer.getConfig(), VpnConditionManager.getConfig());
        assertTrue(AppRun.follow(splash, 20000) instanceof CleanActivity);
        // Once on the main screen, exactly one success log arrives within 2 s, naming server 21,
        // and no failures are recorded.
        assertTrue(AppRun.runUntil(() -> StandInServer.successLogs().size() == 1, 2000));
        List<String> logs = StandInServer.successLogs();
        assertEquals("21", new Gson().fromJson(logs.get(0), JsonObject.class).get("ServerId").getAsString());
        assertTrue(StandInServer.failedServerIds().isEmpty());
    }

    @Test
    public void failedAdServerVerificationLogsTheFailureAndConnectsANewAdServer() {
        ShadowVpnService.setPrepareResult(null);
        ApplicationHelper.setIsIranian(app, true);
        Activity splash = AppRun.launch();
        assertTrue(AppRun.runUntil(() -> VpnConditionManager.getConfig() != null, 10000));
        // The check url is kept so it can be restored after the failure.
        String checkUrl = ModelSaver.getAppSetting(app).getUrl();
        // Pointing the check url at a missing page makes verification of ad server 21 fail. The
        // splash then reports 21 as failed and connects ad server 22.
        editSetting(app, "url", "http://check.example/no-such-page");
        assertTrue(AppRun.runUntil(() -> "22".equals(ModelSaver.getAdServer(app).getId()) && VpnConditionManager.isConnected(), 20000));
        assertEquals(List.of("21"), StandInServer.failedServerIds());
        assertEquals(ModelSaver.getAdServer(app).getConfig(), VpnConditionManager.getConfig());
        // Restoring the url lets the verification of server 22 succeed, so the success log names
        // 22.
        editSetting(app, "url", checkUrl);
        assertTrue(AppRun.follow(splash, 20000) instanceof CleanActivity);
        assertTrue(AppRun.runUntil(() -> StandInServer.successLogs().size() == 1, 2000));
        List<String> logs = StandInServer.successLogs();
        assertEquals("22", new Gson().fromJson(logs.get(0), JsonObject.class).get("ServerId").getAsString());
    }

    @Test
    public void forcedUpdateFromTheBackendShowsTheUpdateDialogInsteadOfGoingOn() throws Exception {
        // Loads the default server data relative to the working directory and turns appSetting
        // into a forced update to store version 3.
        JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs/server/data.json")), JsonObject.class);
        data.getAsJsonObject("appSetting").addProperty("storeVersion", "3");
        data.getAsJsonObject("appSetting").addProperty("isUpdateForce", true);
        Path dir = Files.createTempDirectory("standin");
        Files.copy(Paths.get("stubs/server/standin.p12"), dir.resolve("standin.p12"));
        Files.writeString(dir.resolve("data.json"), data.toString());
        // The property points the server at the edited file, and the restart below makes it load
        // that file.
        System.setProperty("standin.data", dir.resolve("data.json").toString());
        StandInServer.stop();
        StandInServer.start();

        ShadowVpnService.setPrepareResult(null);
        Activity splash = AppRun.launch();
        assertTrue(AppRun.runUntil(() -> AppRun.dialogTexts().contains(app.getString(R.string.install_from_google_play)), 10000));
        // The forced dialog cannot be cancelled.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        AppRun.run(6000);
        // Six seconds later nothing has started and the splash is still open, so the flow stops at
        // the dialog.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    private void otherVpn(boolean up) {
        // When up is true a connected TYPE_VPN NetworkInfo is registered; when false, null removes
        // it.
        NetworkInfo vpn = up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, vpn);
    }

    private static void editSetting(Context context, String key, String value) {
        Gson gson = new Gson();
        // Round-trips the saved setting through a JsonObject, so one key is overwritten by
        // addProperty and the rest keep their values.
        JsonObject setting = gson.toJsonTree(ModelSaver.getAppSetting(context)).getAsJsonObject();
        setting.addProperty(key, value);
        ModelSaver.saveAppSetting(context, gson.fromJson(setting, GetAppSetting.class));
    }
}
