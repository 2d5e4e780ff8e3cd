/*
 * Drives the main VPN screen: taps start or stop the tunnel, and state changes from
 * VpnConditionManagerNew update the button rings and labels. When app settings ask for it, a
 * connect is only accepted after a test URL answers. A failed check stops the tunnel, reports the
 * server as failed to the backend, saves the replacement server from the reply and replays the tap
 * to connect again. Two flags, isCheckingConnection and isTryingToGetNextServer, carry this
 * verify-and-switch cycle across async callbacks and change what a tap means. Interstitial ads are
 * shown before connecting, after a verified connect and before a confirmed disconnect.
 */
package tiger.vpn.tech.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tiger.vpn.tech.R;
import tiger.vpn.tech.Application.MainApplication;
import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.GeneralAppApi.GetGeneralAppDetails;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialListener;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderAC;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderAD;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderBC;
import tiger.vpn.tech.NewAdmobLoader.OnAdClosedBcListener;
import tiger.vpn.tech.NewHelper.ConditionListenerNew;
import tiger.vpn.tech.NewHelper.ConfirmDisconnectListener;
import tiger.vpn.tech.NewHelper.DialogHelper;
import tiger.vpn.tech.NewHelper.IntentHelper;
import tiger.vpn.tech.NewHelper.InternetChecker;
import tiger.vpn.tech.NewHelper.NetworkErrorListener;
import tiger.vpn.tech.NewHelper.PermissionHelper;
import tiger.vpn.tech.NewHelper.ServerNotFoundFailLogListener;
import tiger.vpn.tech.NewHelper.VpnConditionManagerNew;
import tiger.vpn.tech.helper.AimatorHelper;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.ConnectToServerChecker;
import tiger.vpn.tech.helper.DeviceHelper;
import tiger.vpn.tech.helper.Logger;
import tiger.vpn.tech.helper.ModelSaver;
import tiger.vpn.tech.helper.RateDialogHelper;
import tiger.vpn.tech.helper.SendLogToBackend;
import tiger.vpn.tech.helper.UpdateDialogHelper;
import tiger.vpn.tech.helper.VibratorHelper;

/**
 * Holds the per-screen state for one verify-and-switch cycle, while ConnectToServerChecker and
 * MainApplication hold the flags shared with other screens.
 */
public class CleanActivity extends ParentActivity {
    /**
     * Probes left in the current verification. It is loaded from settings in
     * onReadyForVerification and decremented after each failed probe. Example: a setting of 3
     * allows three requests before onConnectionNotVerified runs, and a setting of 1 allows just
     * one.
     */
    public int retryNumber;
    /**
     * Asks a public IP lookup service for the network's region, city and provider, which
     * sendFailLogToServerAndGetNewServer later reports. The request is asynchronous, so these
     * fields keep their old values, null on a first run, until the response arrives.
     */
    public void getNetworkDetail(){

        String url = "http://ip-api.com/json/";
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        // country holds region and city joined by a comma in a single string.
                        country = response.getString("regionName") + "," + response.getString("city");
                        isp = response.getString("isp");
                        city = response.getString("city");
                        org = response.getString("org");

                        countryCode = response.getString("countryCode");
                        // The underscore forms replace every space, so "Some Region,Some City"
                        // becomes "Some_Region,Some_City".
                        mainIsp = isp.replace(" ", "_");
                        mainCountry = country.replace(" ", "_");

                        boolean isIranian=ApplicationHelper.getIsIranian(this);

                        // The stored flag is only raised here, never cleared. A country code
                        // containing "ir" sets it once, and later lookups leave it alone.
                        if (countryCode.toLowerCase().contains("ir")&&!isIranian) {

                            ApplicationHelper.setIsIranian(this,true);


                        }


                    } catch (JSONException e) {
                        // getString throws on the first missing key, so assignments before that
                        // key stand and later fields keep their previous values.
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    // Only the underscore forms are marked unknown. country, isp, city and org
                    // keep whatever they held before the failure.
                    mainCountry = "unknown";
                    mainIsp = "unknown";
                }
        );

        // A 10-second timeout with zero retries, so Volley makes exactly one attempt.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000, // زمان timeout به میلی‌ثانیه
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(jsonRequest);

    }
    /**
     * r0 only receives images in setUiState. r1 to r3 are also rotated by setVpnButtonAnimations.
     */
    private ImageView imgTypography, btn_vpn_r0, btn_vpn_r1, btn_vpn_r2, btn_vpn_r3;
    private TextView txtState, txtServer, txtInnerState;
    private ProgressBar progressBar;
    /**
     * These four location fields are filled by getNetworkDetail and sent in the failed-server
     * report.
     */
    private String country;
    private String isp;
    private  String city;
    private  String org;
    private String mainIsp;
    private String mainCountry;
    private String countryCode;

    private LinearLayout lnl_share_main;

    /* ----------------------------- Lifecycle ----------------------------- */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist before initializeUi looks them up, and setUiState writes to them.
        setContentView(R.layout.activity_main);

        // Views are found before initializeUiState paints them. The listener is registered last,
        // so its callbacks find every view ready.
        initializeApp();
        initializeUi();
        initializeUiState();
        setupVpnListeners();

    }

    /* ----------------------------- Initialization ----------------------------- */

    private void initializeApp() {
        // Starts the lookup at screen creation, well before any failed-server report can need its
        // fields.
        getNetworkDetail();
        ApplicationHelper.increaseRunCount(this);
        // The rate and update prompts appear only while MainApplication reports that the user is
        // present.
        if (MainApplication.isUserPresent){
            RateDialogHelper.showRateDialogIfAllowed(this);

            UpdateDialogHelper.showUpdateDialogIfAllowed(this);
        }

    }

    private void initializeUi() {
        // The label shows the stored server as location and id, for example "Some City #12".
        GetServerDTO server=ModelSaver.getServer(this);
        String location = server.getLocation();
        String id = server.getId();
        initializeViews();
        setServerText(location, id);
        setClickListeners();
    }

    private void initializeViews() {
        imgTypography = findViewById(R.id.imageView_typography);
        btn_vpn_r0 = findViewById(R.id.imageView_btn_vpn_r0);
        btn_vpn_r1 = findViewById(R.id.imageView_btn_vpn_r1);
        btn_vpn_r2 = findViewById(R.id.imageView_btn_vpn_r2);
        btn_vpn_r3 = findViewById(R.id.imageView_btn_vpn_r3);
        txtState = findViewById(R.id.textView_state);
        txtServer = findViewById(R.id.textView_server);
        txtInnerState = findViewById(R.id.textView_state_inner);
        progressBar = findViewById(R.id.progressBar);
        lnl_share_main = findViewById(R.id.lnl_share);
    }
    private void setClickListeners() {
        RelativeLayout root = findViewById(R.id.relativeLayout_lower);
        // Looks up the same view that initializeViews already stored in txtState.
        txtState = findViewById(R.id.textView_state);

        // One listener serves both the lower area and the state label. Either tap goes through the
        // same onVpnButtonClicked path.
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.relativeLayout_lower || v.getId() == R.id.textView_state) {
                onVpnButtonClicked();
            }
        };
        // Opens the system chooser with a plain-text share. The subject is fixed, and the body
        // comes from ApplicationHelper.
        lnl_share_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
               String shareBody= ApplicationHelper.getShareUiString(CleanActivity.this);
                intent.putExtra(Intent.EXTRA_SUBJECT, "\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0644\u06cc\u0646\u06a9 \u0632\u06cc\u0631 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u067e\u0631\u0642\u062f\u0631\u062a \u0628\u0628\u0631 \u0633\u06cc\u0627\u0647 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share via"));

            }
        });


        root.setOnClickListener(listener);
        txtState.setOnClickListener(listener);
    }
    private void setServerText(String location, String id) {
        // This local shadows the txtServer field with a fresh lookup of the same view.
        TextView txtServer = findViewById(R.id.textView_server);
        txtServer.setText(location + " #" + id);
    }
    private void initializeUiState() {
        boolean conditionConnected = VpnConditionManagerNew.isConnected();
        // A tunnel that only reaches the ad server is shown as disconnected. The screen claims
        // connected only for a link to a normal server.
        if (conditionConnected && !ConnectToServerChecker.isConnectedToAdServer) {
            onConnected();
        }else {
            onDisconnected();
        }
    }
    private void setupVpnListeners() {
        // Passes null to the other manager before registering the new listener, so screen updates
        // come from VpnConditionManagerNew callbacks.
        VpnConditionManager.setOnStatesChangeListener(null);
        VpnConditionManagerNew.setOnStatesChangeListener(new ConditionListenerNew() {
            @Override
            public void onConnecting() {
                CleanActivity.this.onConnecting();
            }

            @Override
            public void onConnected() {
                // While the user is away, a connect event is ignored: no verification, no ad and
                // no UI change happen.
                if (MainApplication.isUserPresent){
                    onReadyForVerification();
                }

            }

            @Override
            public void onDisconnected() {
                // A stop caused by a failed probe shows the getting-server state instead of
                // disconnected.
                if (isTryingToGetNextServer){
                    onGetNewServer();
                }else {
                    CleanActivity.this.onDisconnected();
                }

            }
        });
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which AndroidX
     * requires of registerForActivityResult.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onPermissionGotten(result.getResultCode() == Activity.RESULT_OK)
    );//call vpn permission
    private void requestPermission() {
        PermissionHelper.getPermission(this, activityResultLauncher);
    }
    /**
     * True from the start of verification until it succeeds, is cancelled by a tap, or hands off
     * to the server switch. Probe callbacks and the delayed switch check this flag first, so
     * clearing it cancels them.
     */
    private boolean isCheckingConnection = false;
    /**
     * True from a failed verification until the new server's connect is replayed, the user
     * cancels, or the exit dialog is chosen. While it is set, a VPN disconnect shows the
     * getting-server state.
     */
    boolean isTryingToGetNextServer=false;
    private  void handlePermissionGranted(){
        // Re-enters the tap path, which now passes the permission check.
        onVpnButtonClicked();
    }
    /**
     * This is the only state that shows the progress bar. It reuses the fast connecting ring
     * speeds.
     */
    private void onGetNewServer() {
        setUiState(
                R.drawable.vpn_connecting_typography,
                R.string.vpn_status_getting_server,
                R.color.blue_getting_server,
                R.drawable.vpn_connecting_small_0,
                R.drawable.vpn_connecting_small_1,
                R.drawable.vpn_connecting_small_2,
                R.drawable.vpn_connecting_small_3,
                View.VISIBLE
        );
        setVpnButtonAnimations(2000, 3000, 1000);
    }
    private void onPermissionGotten(boolean granted) {
        // A denial asks again at once, so the prompt repeats until the user grants it.
        if (granted) {
            handlePermissionGranted();
        } else {
            requestPermission();
        }
    }
    private  void onReadyForVerification(){
        GetAppSetting appSetting=ModelSaver.getAppSetting(this);
        boolean isCheckIp=appSetting.isCheckIp();
        // With IP checking turned off, the connect counts as verified immediately.
        if (isCheckIp){
            // The retry budget resets on every connect, so earlier failures don't carry over.
            retryNumber=appSetting.getRetryNumber();
            isCheckingConnection = true;
            // The first probe runs one second after connect. verifyConnection checks the flag
            // first, so a tap during the wait cancels it.
            MainApplication.runWithDelay(new Runnable() {
                @Override
                public void run() {
                    verifyConnection();
                }
            },1000);
        }else {
            onConnectionVerified();
        }
    }
    private  void onConnectionVerified(){
        GetAppSetting appSetting=ModelSaver.getAppSetting(CleanActivity.this);
        VibratorHelper.connectedVibrate(this);
        // Sets the shared checker so that later taps skip the pre-connect ad.
        ConnectToServerChecker.isConnectedToNormalServer =true;
        isCheckingConnection = false;
        onConnected();
        admobLoaderAC();
        if (appSetting!=null){
            // Success reporting depends on the same isCheckIp setting that turned on the probe.
            boolean isSendLogEnable=appSetting.isCheckIp();
            if (isSendLogEnable){
                sendSuccessLogToServer();
            }
        }


    }
    public void verifyConnection() {
        // Returns early for cancelled checks. This also stops a chain of retries that a tap
        // interrupted between probes.
        if (!isCheckingConnection) return;

        GetAppSetting appSetting=ModelSaver.getAppSetting(this);
         // The URL and timeout come from the saved app settings on every probe.
         String urlToTestIp =appSetting.getUrl();
        Logger.log("url is : "+ urlToTestIp);


         int responseTimeout=appSetting.getResponseTimeout();

        StringRequest request = new StringRequest(Request.Method.GET, urlToTestIp,
                response -> {
                    // Any successful HTTP response counts as verified, whatever its body.
                    if (!isCheckingConnection) return;
                   onConnectionVerified();
                },
                error -> {
                    if (!isCheckingConnection) return;
                    // Example with a budget of 3: the first error leaves 2 and retries, the second
                    // leaves 1 and retries, and the third leaves 0 and gives up. A budget of 0
                    // still sends one probe.
                    retryNumber--;
                    if (retryNumber > 0) {
                        // The retry is sent at once, with no delay between probes.
                        verifyConnection();
                    } else {

                        onConnectionNotVerified();

                    }
                });

        // The timeout comes from settings with zero Volley retries. Repeats are counted only by
        // retryNumber.
        request.setRetryPolicy(new DefaultRetryPolicy(
                responseTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);

    }
    private  void onConnectionNotVerified(){
        // The flag is set before StopVpn, so the disconnect callback that follows shows the
        // getting-server state rather than disconnected.
        isTryingToGetNextServer=true;
        VpnConditionManagerNew.StopVpn(this);
        MainApplication.runWithDelay(new Runnable() {
            @Override
            public void run() {
                // If a tap cleared the flag during the one-second wait, no report is sent and no
                // new server is fetched.
                if (isCheckingConnection){
                    isCheckingConnection=false;
                    sendFailLogToServerAndGetNewServer();
                }
            }
        },1000);
    }

    /**
     * Belongs to this activity instance. Once set, the pre-connect ad is not offered again until
     * the activity is recreated.
     */
    private boolean isBCAdShowed=false;
    /**
     * The order of checks matters. Pending verify or switch states are cancelled first, then come
     * permission, network, forced update and the pre-connect ad, and only then connect or
     * disconnect. Dialogs, ads and delays call this method again, so every branch must tolerate
     * re-entry.
     */
    private void onVpnButtonClicked() {
        // Both flags are set only during the one-second wait in onConnectionNotVerified. Clearing
        // both makes that delayed task do nothing.
        if (isCheckingConnection && isTryingToGetNextServer) {
            isCheckingConnection = false;
            isTryingToGetNextServer = false;
            VpnConditionManagerNew.StopVpn(this);
            onDisconnected();
            return;
        }
        // A tap during verification stops the tunnel. isTryingToGetNextServer is false, so the
        // disconnect callback shows the disconnected state.
        if (isCheckingConnection){
            isCheckingConnection = false;
            VpnConditionManagerNew.StopVpn(this);
            return;
        }

        // The tunnel is already down while the failed-server report is in flight. Clearing the
        // flag keeps its response from replaying a connect.
        if (isTryingToGetNextServer){
            isTryingToGetNextServer=false;
            onDisconnected();
            return;
        }

        if (!PermissionHelper.isPermissionAllowed(this)) {
            PermissionHelper.getPermission(this, activityResultLauncher);
            return;
        }

        // Check Internet
        if (!InternetChecker.isInternetConnected(this)) {
            DialogHelper.showNetworkErrorDialog(this, new NetworkErrorListener() {
                @Override
                public void onRetry() {
                    onVpnButtonClicked();
                }
            });
            return;
        }


        // A forced update blocks connecting until the app is updated.
        if (UpdateDialogHelper.isNewUpdateAvailableAndForce(this)){
            UpdateDialogHelper.showUpdateDialog(this);
            return;
        }




        // Handle ads before connecting
        if (!isBCAdShowed && !ConnectToServerChecker.isConnectedToNormalServer) {
            // Runs only on the first qualifying tap per instance, and only without a verified
            // connection. A loaded ad is shown, any ad-server tunnel is stopped after it closes,
            // and the tap is replayed 500 ms later.
            if (NewAdmobInterstitialLoaderBC.isAdLoaded) {
                NewAdmobInterstitialLoaderBC.showAd(this, new OnAdClosedBcListener() {
                    @Override
                    public void onAdBcClosed() {
                        isBCAdShowed=true;
                        if (ConnectToServerChecker.isConnectedToAdServer){

                            ConnectToServerChecker.isConnectedToAdServer=false;
                            VpnConditionManagerNew.StopVpn(CleanActivity.this);

                        }

                        MainApplication.runWithDelay(new Runnable() {
                            @Override
                            public void run() {
                                onVpnButtonClicked();

                            }
                        }, 500);
                    }
                });
                return;
            } else {
                // With no ad ready, the ad is still marked shown. An ad-server tunnel is stopped
                // and the tap replayed after 500 ms. Otherwise execution falls through and
                // connects in this same call.
                isBCAdShowed = true;
                if (ConnectToServerChecker.isConnectedToAdServer){
                    ConnectToServerChecker.isConnectedToAdServer=false;
                    VpnConditionManagerNew.StopVpn(this);

                    MainApplication.runWithDelay(new Runnable() {
                        @Override
                        public void run() {
                            onVpnButtonClicked();
                        }
                    }, 500);
                    return;
                }
            }
        }

        // Toggle connection
        if (VpnConditionManagerNew.isConnected()) {
            // Disconnecting needs confirmation. A yes goes through the AD ad flow before the
            // tunnel is stopped.
            DialogHelper.showConfirmDisconnectDialog(this, new ConfirmDisconnectListener() {
                @Override
                public void onYesClicked() {
                    onDisconnectConfirmed();
                }
            });
        } else {
            GetServerDTO server=ModelSaver.getServer(this);
            Logger.log("server detail is : "+server);
            // A missing server, or one with a null or empty config, shows a dialog and connects
            // nothing.
            if (server==null){
                DialogHelper.showServerNotFoundDialog(this);
                return;
            }

            String serverConfig=server.getConfig();
            if (serverConfig==null||serverConfig.isEmpty()){
                DialogHelper.showServerNotFoundDialog(this);
                return;
            }

            VpnConditionManagerNew.StartVpn(this, serverConfig,null);
            VpnConditionManagerNew.emulateConnecting();
        }
    }
    private void onDisconnectConfirmed(){
        // Every ending of the AD flow calls disconnect, or finishes the activity if the user left.
        admobLoaderAD();
    }

    private void onConnecting() {
        // The connecting state hides the progress bar and uses the fastest ring speeds.
        setUiState(
                R.drawable.vpn_connecting_typography,
                R.string.vpn_status_connecting,
                R.color.yellow_connecting,
                R.drawable.vpn_connecting_small_0,
                R.drawable.vpn_connecting_small_1,
                R.drawable.vpn_connecting_small_2,
                R.drawable.vpn_connecting_small_3,
                View.INVISIBLE
        );
        setVpnButtonAnimations(2000, 3000, 1000);
    }

    private void onConnected() {
        setUiState(
                R.drawable.vpn_connected_typography,
                R.string.vpn_status_connected,
                R.color.green_connected,
                R.drawable.vpn_connected_large_0,
                R.drawable.vpn_connected_large_1,
                R.drawable.vpn_connected_large_2,
                R.drawable.vpn_connected_large_3,
                View.INVISIBLE
        );
        // The connected state uses ring durations of 12000, 15000 and 20000.
        setVpnButtonAnimations(12000, 15000, 20000);
    }

    private void onDisconnected() {
        setUiState(
                R.drawable.vpn_disconnected_typography,
                R.string.vpn_status_disconnected,
                R.color.yellow_connecting,
                R.drawable.vpn_disconnected_large_0,
                R.drawable.vpn_disconnected_large_1,
                R.drawable.vpn_disconnected_large_2,
                R.drawable.vpn_disconnected_large_3,
                View.INVISIBLE
        );
        // The disconnected state uses the same yellow text colour as connecting, with ring
        // durations of 25000, 35000 and 45000.
        setVpnButtonAnimations(25000, 35000, 45000);
    }

    private void setUiState(int imageRes, int textRes, int colorRes,
                            int circleRes0, int circleRes1, int circleRes2, int circleRes3,
                            int progressVisibility) {

        // The same string goes to both labels, but only the outer label is recoloured.
        imgTypography.setImageResource(imageRes);
        txtState.setText(textRes);
        txtInnerState.setText(textRes);
        txtState.setTextColor(ContextCompat.getColor(this, colorRes));
        btn_vpn_r0.setImageResource(circleRes0);
        btn_vpn_r1.setImageResource(circleRes1);
        btn_vpn_r2.setImageResource(circleRes2);
        btn_vpn_r3.setImageResource(circleRes3);
        progressBar.setVisibility(progressVisibility);
    }

    private void setVpnButtonAnimations(int duration1, int duration2, int duration3) {
        // r1 and r3 get true and r2 gets false as the last AimatorHelper argument. r0 is never
        // animated here.
        AimatorHelper.rotateViewDotConnecting(this, btn_vpn_r1, duration1, true);
        AimatorHelper.rotateViewDotConnecting(this, btn_vpn_r2, duration2, false);
        AimatorHelper.rotateViewDotConnecting(this, btn_vpn_r3, duration3, true);
    }
    public void onUserLeftWhileLoadingAcAd() {
        // The AC ad follows a verified connect. If the user left during that flow, the tunnel is
        // dropped before the screen closes.
        disconnect();
        IntentHelper.finishActivity(this);

    }
    public void onUserLeftWhileLoadingAdAd() {
        // The AD flow comes before a disconnect the user asked for. Leaving mid-flow only closes
        // the screen and does not call disconnect.
        IntentHelper.finishActivity(this);

    }
    public  void disconnect(){


        // The state is read before either branch calls StopVpn, so the disconnect-screen decision
        // reflects the connection as it was.
        boolean conditionConnected = VpnConditionManagerNew.isConnected();

        if (isTryingToGetNextServer){
            // While switching servers, the tunnel stops without vibration or the disconnect
            // screen, and the getting-server state is shown.
            handleNextServerDisconnection();
        }else {
            handleNormalDisconnection(conditionConnected);
        }
    }
    private void handleNextServerDisconnection() {
        VpnConditionManagerNew.StopVpn(this);
        ConnectToServerChecker.isConnectedToNormalServer=false;
        onGetNewServer();
    }
    private void handleNormalDisconnection(boolean conditionConnected) {
        VpnConditionManagerNew.StopVpn(this);
        ConnectToServerChecker.isConnectedToNormalServer=false;
        VibratorHelper.disconnectVibrate(this);

        // The disconnect screen opens only for a real, user-visible disconnect.
        if (shouldStartDisconnectActivity(conditionConnected)) {
            IntentHelper.startDisconnectActivity(this);
        }
    }
    private boolean shouldStartDisconnectActivity(boolean vpnConnected) {
        // Example: a present user who is connected outside verification sees the disconnect
        // screen. The same stop during a probe does not show it.
        return MainApplication.isUserPresent &&
                vpnConnected &&
                !isCheckingConnection;
    }

    private void admobLoaderAC(){
        // The loading dialog is created up front and shown only from onLoadingStart. Most other
        // callbacks dismiss it.
        Dialog dialog=DialogHelper.getAcDialog(this);
        // With the user present, every ending leads to the connect activity: directly when the ad
        // process may not run, or after a load failure, timeout, close or show failure. A
        // successful load shows the ad, and closing it leads there too.
        boolean is_ac_ad=NewAdmobInterstitialLoaderAC.canRunAdmobProcessAC(this);
        if (is_ac_ad){
            NewAdmobInterstitialLoaderAC.loadAd(this, ModelSaver.getAppSetting(this).getInterAC(), new NewAdmobInterstitialListener() {

                @Override
                public void onFailedToLoad(LoadAdError loadAdError) {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        IntentHelper.startConnectActivity(CleanActivity.this);
                    }else {
                        onUserLeftWhileLoadingAcAd();
                    }
                }

                @Override
                public void onTimeOut() {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        IntentHelper.startConnectActivity(CleanActivity.this);
                    }else {
                        onUserLeftWhileLoadingAcAd();
                    }

                }

                @Override
                public void onLoadingStart() {
                    if (MainApplication.isUserPresent){
                        dialog.show();
                    }else {
                        // If the user is gone at any callback, the tunnel is dropped and the
                        // activity finishes instead.
                        onUserLeftWhileLoadingAcAd();
                    }

                }

                @Override
                public void onLoaded() {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        NewAdmobInterstitialLoaderAC.showAd(CleanActivity.this);
                    }else {
                        onUserLeftWhileLoadingAcAd();
                    }

                }

                @Override
                public void onAdClosed() {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        IntentHelper.startConnectActivity(CleanActivity.this);
                    }else {
                        onUserLeftWhileLoadingAcAd();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent() {
                    if (MainApplication.isUserPresent){
                        IntentHelper.startConnectActivity(CleanActivity.this);
                    }else {
                        onUserLeftWhileLoadingAcAd();
                    }
                }
            });
        }else {
            if (MainApplication.isUserPresent){
                IntentHelper.startConnectActivity(this);
            }else {
                onUserLeftWhileLoadingAcAd();
            }

        }

    }
    private void admobLoaderAD(){
        // The same dialog pattern as the AC flow, but each ending calls disconnect instead of
        // opening the connect activity.
        Dialog dialog=DialogHelper.getAdDialog(this);
        // The ad unit is read from settings before canRunAdmobProcessAD decides whether it is
        // used.
        String ad_ad_url=ModelSaver.getAppSetting(this).getInterAD();

        boolean is_ad_ad= NewAdmobInterstitialLoaderAD.canRunAdmobProcessAD(this);
        if (is_ad_ad){
            NewAdmobInterstitialLoaderAD.loadAd(this, ad_ad_url, new NewAdmobInterstitialListener() {

                @Override
                public void onFailedToLoad(LoadAdError loadAdError) {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        disconnect();
                    }else {
                        onUserLeftWhileLoadingAdAd();
                    }
                }

                @Override
                public void onTimeOut() {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        disconnect();
                    }else {
                        onUserLeftWhileLoadingAdAd();
                    }

                }

                @Override
                public void onLoadingStart() {
                    if (MainApplication.isUserPresent){
                        dialog.show();
                    }else {
                        onUserLeftWhileLoadingAdAd();
                    }

                }

                @Override
                public void onLoaded() {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        NewAdmobInterstitialLoaderAD.showAd(CleanActivity.this);
                    }else {
                        onUserLeftWhileLoadingAdAd();
                    }

                }

                @Override
                public void onAdClosed() {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        disconnect();
                    }else {
                        onUserLeftWhileLoadingAdAd();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent() {
                    dialog.dismiss();
                    if (MainApplication.isUserPresent){
                        disconnect();
                    }else {
                        onUserLeftWhileLoadingAdAd();
                    }
                }
            });
        }else {
            if (MainApplication.isUserPresent){
                disconnect();
            }else {
                onUserLeftWhileLoadingAdAd();
            }

        }

    }

    /**
     * Reports the failing server along with the location data from getNetworkDetail. The reply
     * carries the replacement server, which is saved and connected by replaying the tap. This
     * request keeps Volley's default retry policy, unlike the single-attempt probes.
     */
    public void sendFailLogToServerAndGetNewServer(){
        String androidId= DeviceHelper.getAndroidId(this);
        String operatorName= DeviceHelper.getOperatorName(this);
        // The reported server id comes from ApplicationHelper, not from the stored GetServerDTO.
        String currentServerId= ApplicationHelper.getServerId(this);

        Map<String, Object> body = new HashMap<>();
        body.put("ServerId", currentServerId);
        body.put("UserId", androidId);
        body.put("Operator", operatorName);
        body.put("isp", isp);
        body.put("country", country);
        body.put("city", city);
        body.put("org", org);
        body.put("ApiRoute", "tiger");

        // The map becomes the JSON body posted below.
        JSONObject jsonBody = new JSONObject(body);




       String url="https://backend.example/api/FailedServer";
        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                Request.Method.POST, url, jsonBody,
                response -> {
                    // handleApiResponse receives the raw reply first. The same text is then parsed
                    // again with Gson into GetGeneralAppDetails.
                    SendLogToBackend.handleApiResponse(String.valueOf(response),this);



                    Gson gson = new Gson();
                    String json = String.valueOf(response);
                    GetGeneralAppDetails data = gson.fromJson(json, GetGeneralAppDetails.class);

                    // The new server replaces the stored one. The label is then refreshed from
                    // storage, not from the parsed object.
                    GetServerDTO serverDetail=data.getData().getServerDTO();
                    ModelSaver.saveServer(this,serverDetail);
                    GetServerDTO server=ModelSaver.getServer(this);
                    String location = server.getLocation();
                    String id = server.getId();
                    txtServer.setText(location + " #" + id);
                    // The switch flag is cleared before the click is replayed. Otherwise the
                    // replayed click would take the cancel branch and connect nothing. A tap
                    // that cancelled the switch meanwhile has cleared it already: no replay.
                    if (isTryingToGetNextServer) {
                        isTryingToGetNextServer=false;
                        onVpnButtonClicked();
                    }

                },
                error -> {
                    error.printStackTrace();
                    // A failed report leaves the tunnel down and the switch flag set. Retry
                    // resends the whole report. Exit clears the flag and closes the screen.
                    DialogHelper.showServerNotFoundFailLogDialog(this, new ServerNotFoundFailLogListener() {
                        @Override
                        public void onExit() {
                            isTryingToGetNextServer=false;
                            finish();
                        }

                        @Override
                        public void onRetry() {
                            sendFailLogToServerAndGetNewServer();
                        }
                    });
                }
        );Volley.newRequestQueue(this).add(jsonRequest);

    }
    /**
     * Sends a report without waiting on it: the location fields are blank, the response is ignored
     * and an error is only printed.
     */
    public void sendSuccessLogToServer(){
        String androidId= DeviceHelper.getAndroidId(this);
        String operatorName= DeviceHelper.getOperatorName(this);
        String currentServerId= ApplicationHelper.getServerId(this);

        Map<String, Object> body = new HashMap<>();
        body.put("ServerId", currentServerId);
        body.put("UserId", androidId);
        body.put("Operator", operatorName);
        // Unlike the failure report, no looked-up location data is sent here.
        body.put("isp", "");
        body.put("country", "");
        body.put("city", "");
        body.put("org", "");

        JSONObject jsonBody = new JSONObject(body);





        String url="https://backend.example/api/SuccessServerLog";
        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                Request.Method.POST, url, jsonBody,
                response -> {
                },
                error -> {
                    error.printStackTrace();
                }
        );
        Volley.newRequestQueue(this).add(jsonRequest);

    }





}
