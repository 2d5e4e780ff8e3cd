/*
 * Runs the interstitial ad loaders under Robolectric with StandInServer answering for the backend,
 * where no ad ever fills. saveBackendData fetches the backend's general answer, lets a test edit
 * its settings and saves the result through ModelSaver. gates() packs every loader's run check
 * into one string, and recorder() turns listener callbacks into a list of event names. Each test
 * then lets the main looper run, through shadowOf(...).idle() or AppRun.run, and checks the event
 * order, the static loader flags or the screen the app starts next.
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
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.Activity.ConnectedActivity;
import tiger.vpn.tech.Activity.DisConnectedActivity;
import tiger.vpn.tech.Activity.HomeActivity;
import tiger.vpn.tech.AdmobLoader.AdmobInterstitialLoadListener;
import tiger.vpn.tech.AdmobLoader.AdmobManager;
import tiger.vpn.tech.AdmobLoader.InterstitialAdLoaderAC;
import tiger.vpn.tech.AdmobLoader.InterstitialAdLoaderAD;
import tiger.vpn.tech.AdmobLoader.InterstitialAdLoaderSP;
import tiger.vpn.tech.GeneralAppApi.GetGeneralAppDetails;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialListener;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderAC;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderAD;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderBC;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderSP;
import tiger.vpn.tech.helper.ModelSaver;

/** The ad loaders; no ad is ever filled, so each load's no-fill answer, its timer or its gate ends each flow. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    private Application app;

    @Before
    public void setUp() {
        app = AppRun.app();
        // The flag is static, so a value that an earlier test set would still be there; clearing
        // it means the splash test's assertion reflects only its own flow.
        NewAdmobInterstitialLoaderSP.isAdmobProcessFinished = false;
    }

    /** Saves the backend's general answer, its settings edited first, as the splash does. */
    private void saveBackendData(Consumer<JsonObject> editSettings) throws Exception {
        String answer;
        // Each call fetches and parses a new answer, so a settings edit from an earlier call does
        // not carry into the next one.
        try (InputStream in = new URL("http://api-one.example/api/getgeneralapp/tiger/isp/op").openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Gson gson = new Gson();
        JsonObject data = gson.fromJson(answer, JsonObject.class).getAsJsonObject("data");
        // The edit goes into the JSON tree before Gson maps it to typed objects, so a property
        // added here (addProperty replaces one of the same name) reaches the saved setting.
        editSettings.accept(data.getAsJsonObject("appSettingDTO"));
        GetGeneralAppDetails.Data details = gson.fromJson(data, GetGeneralAppDetails.Data.class);
        // Server, ad server and setting are saved the same way the splash screen saves them, and
        // the gates and loaders read them back through ModelSaver.
        ModelSaver.saveServer(app, details.getServerDTO());
        ModelSaver.saveAdServer(app, details.getServerAdDTO());
        ModelSaver.saveAppSetting(app, details.getAppSettingDTO());
    }

    /** 1 or 0 for AC, AD, BC, SP, then AdmobManager.isAdmobActive and canSplashShowAd (with a setting). */
    private String gates() {
        // The last two checks ask AdmobManager only once a setting has been saved; with nothing
        // saved, the && short-circuits and both read false.
        boolean[] open = {NewAdmobInterstitialLoaderAC.canRunAdmobProcessAC(app), NewAdmobInterstitialLoaderAD.canRunAdmobProcessAD(app),
                NewAdmobInterstitialLoaderBC.canRunAdmobProcessBC(app), NewAdmobInterstitialLoaderSP.canRunAdmobProcessSP(app),
                ModelSaver.getAppSetting(app) != null && AdmobManager.isAdmobActive(app),
                ModelSaver.getAppSetting(app) != null && AdmobManager.canSplashShowAd(app)};
        StringBuilder out = new StringBuilder();
        // One character per check, in array order: for example, only AC open gives "100000".
        for (boolean b : open) out.append(b ? '1' : '0');
        return out.toString();
    }

    /**
     * Every callback appends its own name to the shared list, so the list holds the calls in the
     * order they came; a no-fill load gives ["start", "failed"].
     */
    private static NewAdmobInterstitialListener recorder(List<String> events) {
        return new NewAdmobInterstitialListener() {
            public void onLoadingStart() { events.add("start"); }
            public void onLoaded() { events.add("loaded"); }
            public void onFailedToLoad(LoadAdError loadAdError) { events.add("failed"); }
            public void onAdFailedToShowFullScreenContent() { events.add("failedToShow"); }
            public void onAdClosed() { events.add("closed"); }
            public void onTimeOut() { events.add("timeout"); }
        };
    }

    @Test
    public void theSplashAdFlowEndsByItsTimeoutOnTheMainScreen() {
        // The splash asks for its ad only while the user is present. ProcessLifecycleOwner, which
        // sets the flag, is not started under this run (its manifest provider is never created).
        Activity main = AppRun.follow(AppRun.launch(), 20000);
        assertTrue(main instanceof CleanActivity);
        // The ad's no-fill answer finished the flow.
        assertTrue(NewAdmobInterstitialLoaderSP.isAdmobProcessFinished);
    }

    @Test
    public void loadersRunOnlyWithSettingsAdmobOnAndAUnitId() throws Exception {
        // Nothing is saved yet, so every gate is closed.
        assertEquals("000000", gates());
        saveBackendData(s -> { });
        assertEquals("111111", gates());
        saveBackendData(s -> s.addProperty("isSplashActive", false));
        // Turning off isSplashActive closes only the SP check and canSplashShowAd, the 4th and 6th
        // digits.
        assertEquals("111010", gates());
        saveBackendData(s -> s.addProperty("isAdmobActive", false));
        // Turning off isAdmobActive closes every gate, including those of the manager.
        assertEquals("000000", gates());
        saveBackendData(s -> {
            // Emptying every unit id and appId also closes every gate, even with Admob left
            // active.
            for (String unit : List.of("interAC", "interAD", "interPreOne", "interSP", "appId")) s.addProperty(unit, "");
        });
        assertEquals("000000", gates());
    }

    @Test
    public void eachNewFlowEndsOnceAtTheNoFillAnswerAndNotAgainByItsTimeout() throws Exception {
        // AppRun.run(6000) later lets more than this 5 s timeout pass, so any late timeout
        // callback would show up in the lists.
        saveBackendData(s -> s.addProperty("splashTimeOut", 5));
        List<String> ac = new ArrayList<>(), ad = new ArrayList<>(), sp = new ArrayList<>();
        NewAdmobInterstitialLoaderAC.loadAd(app, "unit-ac", recorder(ac));
        NewAdmobInterstitialLoaderAD.loadAd(app, "unit-ad", recorder(ad));
        NewAdmobInterstitialLoaderSP.loadAd(app, "unit-sp", recorder(sp));
        // Each loadAd reports "start" synchronously, before the looper has run anything.
        for (List<String> events : List.of(ac, ad, sp)) assertEquals(List.of("start"), events);
        // Idling runs the posted no-fill answers, and each listener then hears "failed" exactly
        // once.
        shadowOf(Looper.getMainLooper()).idle();
        for (List<String> events : List.of(ac, ad, sp)) assertEquals(List.of("start", "failed"), events);
        AppRun.run(6000);
        for (List<String> events : List.of(ac, ad, sp)) assertEquals(List.of("start", "failed"), events);

        // BC has no timeout: it stays unloaded, so the main screen connects without it.
        NewAdmobInterstitialLoaderBC.loadAd(app, "unit-bc");
        AppRun.run(5000);
        assertFalse(NewAdmobInterstitialLoaderBC.isAdLoaded);
    }

    @Test
    public void managerLoadsEachLoaderAndEachHearsItsNoFillAnswer() throws Exception {
        saveBackendData(s -> { });
        List<String> events = new ArrayList<>();
        AdmobManager.load(Robolectric.buildActivity(Activity.class).get(), new AdmobInterstitialLoadListener() {
            public void onAdLoadingStart() { events.add("start"); }
            public void onLoadedAd(InterstitialAd ad) { events.add("loaded"); }
            public void onFailToLoadAd() { events.add("failed"); }
            public void onCloseAd() { events.add("closed"); }
        });
        // The manager starts three loaders (AC, AD and SP, as the flags checked below show), and
        // each one reports its start at once.
        assertEquals(List.of("start", "start", "start"), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "start", "start", "failed", "failed", "failed"), events);
        // Once every answer has come in, no loader may still be marked as loading.
        assertFalse(InterstitialAdLoaderAC.isAdLoading || InterstitialAdLoaderAD.isAdLoading || InterstitialAdLoaderSP.isAdLoading);
    }

    @Test
    public void homeScreenAdFlowsEndOnTheirScreensByTheNoFillAnswerOrTheFallbackTimer() throws Exception {
        // interAD empty: the AD loader is skipped and only the timer ends that flow.
        saveBackendData(s -> s.addProperty("interAD", ""));
        // A null prepare result means that consent is already held, so starting the tunnel brings
        // up no consent screen.
        ShadowVpnService.setPrepareResult(null);
        HomeActivity home = (HomeActivity) AppRun.open(new Intent(app, HomeActivity.class));
        // The launch's own screens are started and then drained from the queue, so that
        // getNextStartedActivity later sees only what the ad flows start.
        AppRun.run(1000);
        while (shadowOf(app).getNextStartedActivity() != null) ;

        home.admobLoaderAC();
        assertTrue(InterstitialAdLoaderAC.isAdLoading);
        assertFalse(InterstitialAdLoaderAC.isAdReadyToShow());
        // While the AC ad is loading, a dialog shows the AC header text.
        assertEquals(List.of(app.getString(R.string.dialog_header_text_for_ac)), AppRun.dialogTexts());
        AppRun.run(100);
        assertFalse(InterstitialAdLoaderAC.isAdLoading);
        // After 100 ms, the no-fill answer has ended the AC flow: the dialog has closed and the
        // Connected screen has started.
        assertEquals(ConnectedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppRun.dialogTexts().isEmpty());
        // 3100 ms covers the fallback timer, which must start nothing because the flow has already
        // ended.
        AppRun.run(3100); // the fallback timer then moves nothing
        assertNull(shadowOf(app).getNextStartedActivity());

        // A tunnel is started with the saved server's config so that the AD flow has a connection
        // to end.
        VpnConditionManager.StartVpn(home, ModelSaver.getServer(home).getConfig(), null);
        AppRun.run(1000);
        home.admobLoaderAD();
        // interAD is empty, so no load runs and only the timer ends the flow: it opens the
        // Disconnected screen and the tunnel is stopped.
        AppRun.run(3100);
        assertEquals(DisConnectedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(VpnConditionManager.isConnected());
    }
}
