/*
 * Runs the app's splash sequence and decides when to open CleanActivity. It checks for a
 * permission and for a VPN that belongs to another app, looks up the device's network details from
 * ip-api.com, and fetches the app configuration from three mirrors in parallel, storing what comes
 * back. It then asks for ad consent, may tunnel through an ad-server config via
 * VpnConditionManagerNew and probe it, and may load a splash interstitial. Each stage starts the
 * next from its callback, and retries re-enter the same stage. Counter fields bound those retries,
 * the static flags in ConnectToServerChecker record which kind of server is connected, and the
 * progress bar grows by a fixed step at each stage.
 */
package tiger.vpn.tech.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tiger.vpn.tech.R;
import tiger.vpn.tech.Api.IpApiResponse;
import tiger.vpn.tech.Application.MainApplication;
import tiger.vpn.tech.GeneralAppApi.GetAdServerDTO;
import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.GeneralAppApi.GetGeneralAppDetails;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialListener;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderBC;
import tiger.vpn.tech.NewAdmobLoader.NewAdmobInterstitialLoaderSP;
import tiger.vpn.tech.NewHelper.ConditionListenerNew;
import tiger.vpn.tech.NewHelper.DialogHelper;
import tiger.vpn.tech.NewHelper.DisconnecHelper;
import tiger.vpn.tech.NewHelper.IntentHelper;
import tiger.vpn.tech.NewHelper.InternetChecker;
import tiger.vpn.tech.NewHelper.NativeAdHelper;
import tiger.vpn.tech.NewHelper.NetworkErrorListener;
import tiger.vpn.tech.NewHelper.OnDisconnectionListener;
import tiger.vpn.tech.NewHelper.OtherVpnConnectedListener;
import tiger.vpn.tech.NewHelper.PermissionHelper;
import tiger.vpn.tech.NewHelper.ServerNotFoundFailLogListener;
import tiger.vpn.tech.NewHelper.VpnConditionManagerNew;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.ConnectToServerChecker;
import tiger.vpn.tech.helper.DeviceHelper;
import tiger.vpn.tech.helper.LogStateListener;
import tiger.vpn.tech.helper.Logger;
import tiger.vpn.tech.helper.ModelSaver;
import tiger.vpn.tech.helper.SendAdServerLogToBackend;
import tiger.vpn.tech.helper.UpdateDialogHelper;

public class CleanSplashActivity extends ParentActivity {
    private ProgressBar progressBar;
    /**
     * Receives the result of the permission screen that PermissionHelper opens; it is created in
     * the constructor.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Static, so the consent state obtained here can be read from outside this activity after
     * requestConsentForm has run.
     */
    public static ConsentInformation consentInformation;
    private int currentProgress = 0;
    /**
     * Counts how many ad servers may be tried before the splash gives up on the tunnel. Each
     * server whose checks are all used up takes one off: 4 goes to 3, 2 and 1, asking for a
     * replacement server each time, and 0 stops the VPN. So up to four servers are tried in total.
     */
    private int retryForNextServer = 4;
    /**
     * Shared by the config-fetch rounds and the ad-server probes. Starting at 2, the first failed
     * round leaves 1, which is more than 0, so it retries; the second failure leaves 0 and moves
     * on to the fallbacks. handleApiResponse overwrites it with the value from the settings.
     */
    private int retryNumber = 2;
    /**
     * Only NoConnectionError uses this count, and nothing here resets it. From 3, it allows two
     * extra delayed rounds (2 and 1) before the value 0 ends them.
     */
    private int retryNumberForGetJsonError = 3;
    /**
     * Set by the first mirror that answers. Once it is true, every later response or error from
     * any mirror or round is ignored.
     */
    private boolean isApiCallSuccessful = false;
    /**
     * Reset at the start of each config round and compared with totalRequestCount, so the error
     * path runs only after every mirror in the round has failed.
     */
    private int failedRequestCount = 0;
    private final int totalRequestCount = 3;
    private boolean isAdServerAllowed;
    private int responseTimeOut;

    private boolean isLogAllowed;
    /**
     * This field and adConfig are filled from the config response and again from each replacement
     * server. adConfig is the value handed to the VPN manager.
     */
    private String adServerId;
    private String adConfig;
    /**
     * The ISP name with spaces turned into underscores, used as a path segment of the config URL.
     * If the IP lookup failed it stays null, and string concatenation then puts the text "null"
     * into the URL.
     */
    private String mainIsp;
    /**
     * These four values come from the IP lookup and go into the success and failure logs. Note
     * that country holds the region name, not the country.
     */
    private String city;
    private String org;
    private String country;
    private String isp;
    private String storeVersion;
    private boolean isUpdateForce;
    private int spleshTimeOut;

    public CleanSplashActivity() {
        super();

        // registerForActivityResult has to be called before the activity is started, so it is
        // registered when the activity is built rather than later in the flow.
        this.activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        // If the permission is granted, the startup flow continues.
                        onPermissionGotten(true);
                    } else {
                        // If the permission is refused, the request is made again, and this
                        // repeats until it is granted.
                        onPermissionGotten(false);
                    }
                }
        );
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_clean_splash);
        // The whole sequence starts after a 1000 ms delay. initUi has to run first because every
        // stage calls setProgressPercentage, which uses progressBar.
        MainApplication.runWithDelay(new Runnable() {
            @Override
            public void run() {
                initUi();
                initializeStartSplashState();

                if (!PermissionHelper.isPermissionAllowed(CleanSplashActivity.this)) {
                    requestPermission();
                } else {
                    appReadyToStart();
                }
            }
        }, 1000);


    }

    /**
     * Adds 5 to the progress each time it runs, including the re-run after the other VPN is
     * disconnected.
     */
    public void appReadyToStart() {
        setProgressPercentage(5);
        // True when the system reports a connected VPN network while the app's own VPN manager is
        // not connected.
        boolean anotherVpnIsConnected = isAnotherVpnConnected();
        if (anotherVpnIsConnected) {
            DialogHelper.showOtherVpnConnectedDialog(this, new OtherVpnConnectedListener() {
                @Override
                public void onDisConnectButtonClicked() {
                    DisconnecHelper.disconnectOtherVpn(CleanSplashActivity.this, new OnDisconnectionListener() {
                        @Override
                        public void onDisconnected() {
                            Toast.makeText(CleanSplashActivity.this, "onDisconnected", Toast.LENGTH_SHORT).show();
                            // Runs the check again, so the dialog comes back if the other VPN is
                            // still up.
                            appReadyToStart();
                        }
                    });
                }

                @Override
                public void onExitButtonClicked() {
                    finish();
                }
            });
        } else {
            getNetworkDetails();
        }
    }

    /**
     * If a forced update is available, the flow stops at the update dialog and none of the later
     * stages run.
     */
    public void requestConsentForm() {
        setProgressPercentage(10);

        boolean newUpdateAvailable = UpdateDialogHelper.isNewUpdateAvailableAndForce(this);
        if (newUpdateAvailable) {
            UpdateDialogHelper.showUpdateDialog(this);
        } else {
            ConsentRequestParameters params = new ConsentRequestParameters
                    .Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();

            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            // Every outcome makes the same call to move on: a form error, consent granted or
            // refused, or a failed info update. Consent therefore never blocks the splash.
            consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    () -> UserMessagingPlatform
                            .loadAndShowConsentFormIfRequired(
                                    this, formError -> {
                                        if (formError != null) {
                                            startAdServerOrOngetJsonFromServerFinished();
                                            return;
                                        }
                                        if (consentInformation.canRequestAds()) {
                                            startAdServerOrOngetJsonFromServerFinished();
                                        } else {
                                            startAdServerOrOngetJsonFromServerFinished();
                                        }
                                    }
                            ),
                    formError -> {
                        startAdServerOrOngetJsonFromServerFinished();
                    });
        }
    }

    private void requestPermission() {
        PermissionHelper.getPermission(this, activityResultLauncher);
    }

    private void onPermissionGotten(boolean isAllowed) {
        if (isAllowed) {
            appReadyToStart();
        } else {
            requestPermission();
        }
    }

    /**
     * Called again each time startAdServerOrOngetJsonFromServerFinished runs. When the tunnel
     * connects, the ad-server flag is set before any check is made.
     */
    private void setupVpnListeners() {
        VpnConditionManagerNew.setOnStatesChangeListener(new ConditionListenerNew() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnected() {

                boolean checkIp = ModelSaver.getAppSetting(CleanSplashActivity.this).isCheckIp();
                ConnectToServerChecker.isConnectedToAdServer = true;
                // If the settings ask for an IP check, the probe runs after a 1 s delay. Otherwise
                // the connection counts as verified straight away.
                if (checkIp) {
                    MainApplication.runWithDelay(new Runnable() {
                        @Override
                        public void run() {
                            verifyAdServerConnection();
                        }
                    }, 1000);
                } else {
                    onAdServerConnectionVerified();
                }
            }

            @Override
            public void onDisconnected() {
                ConnectToServerChecker.isConnectedToAdServer = false;
            }

        });
    }

    /**
     * Uses whatever adConfig holds at the time of the call, so a replacement server must be stored
     * in the field before this is called.
     */
    private void connectToAdserver() {
        VpnConditionManagerNew.StartVpn(this, this.adConfig, null);
    }

    /**
     * Runs once consent handling ends. It either starts the ad-server tunnel or skips straight to
     * the interstitial stage.
     */
    private void startAdServerOrOngetJsonFromServerFinished() {
        setupVpnListeners();
        setProgressPercentage(10);

        boolean adServerAllowed = isAdServerAllowedToRun();
        if (adServerAllowed) {
            connectToAdserver();
        } else {
            onGetDataFromServerFinished();
        }
    }

    /**
     * All five conditions must hold: the Iranian flag is set, the settings allow the ad server,
     * the permission is granted, no normal server is connected and the ad server is not already
     * connected. For example, if the first three hold but the ad server is already up, the result
     * is false and the flow skips the tunnel.
     */
    private boolean isAdServerAllowedToRun() {
        GetAppSetting appSetting = ModelSaver.getAppSetting(this);
        boolean isIranian = ApplicationHelper.getIsIranian(this);
        boolean adServerAllowed = appSetting.isAdServerAllowed();
        boolean isPermissionAllowed = PermissionHelper.isPermissionAllowed(this);
        return isIranian && adServerAllowed && isPermissionAllowed && !ConnectToServerChecker.isConnectedToNormalServer && !ConnectToServerChecker.isConnectedToAdServer;
    }

    private boolean isAnotherVpnConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo vpnNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        boolean isVpnConnected = (vpnNetworkInfo != null && vpnNetworkInfo.isConnected());
        boolean isConnectedToAdServer = VpnConditionManagerNew.isConnected();
        return isVpnConnected && !isConnectedToAdServer;
    }

    /**
     * Any outcome of this lookup continues to getJsonFromServer, so a failed lookup only leaves
     * the network detail fields null.
     */
    public void getNetworkDetails() {
        setProgressPercentage(10);

        boolean internetConnected = InternetChecker.isInternetConnected(this);
        if (!internetConnected) {
            DialogHelper.showNetworkErrorDialog(this, new NetworkErrorListener() {
                @Override
                public void onRetry() {
                    getNetworkDetails();
                }
            });

            return;
        }


        String url = "http://ip-api.com/json/";
        RequestQueue networkQueue = Volley.newRequestQueue(this);

        StringRequest networkRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleNetworkResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        handleNetworkError(error);
                    }
                });

        // Sets a 3000 ms timeout with zero retries, so a slow lookup fails after about three
        // seconds.
        networkRequest.setRetryPolicy(new DefaultRetryPolicy(3000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        networkQueue.add(networkRequest);
    }

    /**
     * Gson fills IpApiResponse from the JSON of ip-api.com. The region name is stored as country,
     * and the ISP is cleaned up for use in the URL.
     */
    private void handleNetworkResponse(String response) {
        IpApiResponse ipApiResponse = new Gson().fromJson(response, IpApiResponse.class);

        country = ipApiResponse.getRegionName();
        city = ipApiResponse.getCity();
        isp = ipApiResponse.getIsp();
        mainIsp = isp.replace(" ", "_");
        org = ipApiResponse.getOrg();
        String countryCode = ipApiResponse.getCountryCode();
        boolean wasIran = ApplicationHelper.getIsIranian(CleanSplashActivity.this);
        // The country code is compared in lower case with a "contains" test. This only ever sets
        // the flag to true; nothing here clears it.
        if (countryCode.toLowerCase().contains("ir") && !wasIran) {
            ApplicationHelper.setIsIranian(CleanSplashActivity.this, true);
        }

        getJsonFromServer();
    }

    private void handleNetworkError(VolleyError error) {
        error.printStackTrace();
        getJsonFromServer();
    }

    private void initUi() {
        progressBar = findViewById(R.id.progress_bar);
    }

    private void initializeStartSplashState() {
        boolean connected = ConnectToServerChecker.isConnectedToAdServer;
        boolean isConnected = VpnConditionManagerNew.isConnected() && connected;
        if (isConnected) {
            onConnected();
        } else {
            onDisconnected();
        }
    }

    private void onConnected() {
    }

    private void onDisconnected() {
    }

    /**
     * Adds to a running total instead of setting a value. On the straight path the steps are 5 +
     * 10 + 5 + 30 + 10 + 10 + 10 + 10 + 10, which reaches 100 when the interstitial loads. Retries
     * add their steps again.
     */
    public void setProgressPercentage(int percentage) {
        currentProgress += percentage;
        progressBar.setProgress(currentProgress);
        progressBar.setMax(100);
    }

    /**
     * Each call is one round against all three mirrors, with its own new request queue. The path
     * ends with the route, the ISP segment and the operator name.
     */
    private void getJsonFromServer() {
        setProgressPercentage(5);

        boolean internetConnected = InternetChecker.isInternetConnected(this);
        if (!internetConnected) {
            DialogHelper.showNetworkErrorDialog(this, new NetworkErrorListener() {
                @Override
                public void onRetry() {
                    getJsonFromServer();
                }
            });

            return;
        }


        String apiRoute = "tiger";
        String operatorName = DeviceHelper.getOperatorName(this);
        // All mirrors are queried at once; the first successful answer wins and cancels the rest.
        String[] urls = {
                "https://api-one.example/api/getgeneralapp/" + apiRoute + "/" + mainIsp + "/" + operatorName,
                "https://api-two.example/api/getgeneralapp/" + apiRoute + "/" + mainIsp + "/" + operatorName,
                "https://api-three.example/api/getgeneralapp/" + apiRoute + "/" + mainIsp + "/" + operatorName
        };
        RequestQueue requestQueue = Volley.newRequestQueue(CleanSplashActivity.this);
        // Resets the failure count so that failures from an earlier round do not count toward this
        // one.
        failedRequestCount = 0;
        for (String url : urls) {
            StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (!isApiCallSuccessful) {
                        Logger.log("ApiSuccess" + "API call successful: " + url);
                        isApiCallSuccessful = true;
                        handleApiResponse(response);
                        // A filter that accepts every request cancels all pending requests in this
                        // round's queue. Volley then delivers nothing from the slower mirrors.
                        requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                            @Override
                            public boolean apply(Request<?> request) {
                                return true;
                            }
                        });
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (!isApiCallSuccessful) {
                        Logger.log("ApiError" + "API call failed: " + url);
                        // Only the third failure reaches handleApiError, and it passes that last
                        // error. For example, a timeout, then a server error, then a
                        // NoConnectionError: the count reaches 3 on the last one, so the
                        // NoConnectionError branch applies.
                        failedRequestCount++;
                        if (failedRequestCount >= totalRequestCount) {
                            handleApiError(error);
                        }
                    }
                }
            });
            // Sets a 10 s timeout and no retries for each mirror.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);
        }
    }

    /**
     * The fallbacks come in order. First, the remaining retryNumber rounds are used. Then, if a
     * VPN is up, it is stopped and the rounds start again with the stored retry count. Then a
     * NoConnectionError gets two delayed rounds. Last comes the dialog or the process exit.
     */
    private void handleApiError(VolleyError error) {
        error.printStackTrace();

        retryNumber--;
        if (retryNumber > 0) {
            getJsonFromServer();
        } else {

            boolean isConnectedToVpn = VpnConditionManagerNew.isConnected();
            if (isConnectedToVpn) {
                // The normal-server flag is cleared together with stopping the VPN. After 1 s, the
                // retry count is reloaded from ApplicationHelper before the fresh fetch.
                VpnConditionManagerNew.StopVpn(this);
                ConnectToServerChecker.isConnectedToNormalServer = false;
                MainApplication.runWithDelay(new Runnable() {
                    @Override
                    public void run() {
                        retryNumber = ApplicationHelper.getRetryNumber(CleanSplashActivity.this);
                        getJsonFromServer();
                    }
                }, 1000);
            } else {

                if (error instanceof NoConnectionError) {
                    retryNumberForGetJsonError--;
                    if (retryNumberForGetJsonError > 0) {
                        MainApplication.runWithDelay(new Runnable() {
                            @Override
                            public void run() {
                                getJsonFromServer();
                            }
                        }, 3000);
                        // This return keeps the dialog or exit below from running while a delayed
                        // retry is pending.
                        return;
                    }
                }

                boolean userPresent = MainApplication.isUserPresent;
                // This point is reached only after all three mirrors failed, so the user-present
                // flag decides the outcome. If the user is present, a retry dialog is shown; if
                // not, System.exit(0) ends the whole process.
                if (failedRequestCount >= totalRequestCount && userPresent) {

                    DialogHelper.showNetworkErrorDialog(this, new NetworkErrorListener() {
                        @Override
                        public void onRetry() {
                            getJsonFromServer();
                        }
                    });
                } else {
                    System.exit(0);
                }

            }

        }
    }

    /**
     * The response is expected to carry server, app-setting and ad-server objects under data. All
     * three are saved through ModelSaver and copied into fields before consent is requested.
     */
    private void handleApiResponse(String response) {
        setProgressPercentage(30);
        Gson gson = new Gson();
        GetGeneralAppDetails details = gson.fromJson(response, GetGeneralAppDetails.class);
        GetServerDTO serverDTO = details.getData().getServerDTO();
        GetAppSetting appSettingDTO = details.getData().getAppSettingDTO();
        appSettingDTO.getSplashTimeOut();
        GetAdServerDTO adServerDTO = details.getData().getServerAdDTO();
        ModelSaver.saveServer(this, serverDTO);
        ModelSaver.saveAppSetting(this, appSettingDTO);
        ModelSaver.saveAdServer(this, adServerDTO);
        this.adServerId = adServerDTO.getId();
        this.adConfig = adServerDTO.getConfig();
        // From here on, the retry count comes from the settings, and it bounds the ad-server
        // probes that follow.
        this.retryNumber = appSettingDTO.getRetryNumber();
        this.responseTimeOut = appSettingDTO.getResponseTimeout();
        this.isLogAllowed = appSettingDTO.isLogAllowed();
        this.isAdServerAllowed = appSettingDTO.isAdServerAllowed();
        this.storeVersion = appSettingDTO.getStoreVersion();
        this.isUpdateForce = appSettingDTO.isUpdateForce();
        requestConsentForm();
        // Runs right after the consent request is started. It does not wait for the consent
        // result.
        NativeAdHelper.fetchAdData(this);
    }

    /**
     * Probes the settings URL with the timeout from the settings and no Volley retries. On success
     * it may preload the other interstitial, logs success and moves on. On failure it uses up
     * retryNumber first, then retryForNextServer. For example, with retryNumber 3 it runs three
     * probes, then swaps servers and resets the count.
     */
    private void verifyAdServerConnection() {
        GetAppSetting appSetting = ModelSaver.getAppSetting(this);
        String url = appSetting.getUrl();
        String adUnitBC = appSetting.getInterPreOne();
        int responseTimeout = appSetting.getResponseTimeout();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The preload result is not awaited, so a slow load never delays the splash.
                boolean before = NewAdmobInterstitialLoaderBC.canRunAdmobProcessBC(CleanSplashActivity.this);
                if (before) {
                    NewAdmobInterstitialLoaderBC.loadAd(CleanSplashActivity.this, adUnitBC);
                }
                sendSuccessLogToBackend();
                onAdServerConnectionVerified();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                retryNumber--;
                if (retryNumber > 0) {

                    verifyAdServerConnection();
                } else {

                    retryForNextServer--;
                    if (retryForNextServer > 0) {
                        // The next ad server gets the full number of checks again.
                        retryNumber = ApplicationHelper.getRetryNumber(CleanSplashActivity.this);
                        onAdServerConnectionNotVerified();
                    } else {
                        // All servers are used up. The tunnel is dropped and its flag cleared, and
                        // the app continues without the ad server.
                        VpnConditionManagerNew.StopVpn(CleanSplashActivity.this);
                        ConnectToServerChecker.isConnectedToAdServer = false;
                        onGetDataFromServerFinished();
                    }

                }
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(responseTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void onAdServerConnectionVerified() {
        onGetDataFromServerFinished();
    }

    /**
     * If the user is not present, the interstitial is skipped and 20 is added so that the bar
     * still fills, and then the main screen opens.
     */
    private void onGetDataFromServerFinished() {
        setProgressPercentage(10);
        boolean userPresent = MainApplication.isUserPresent;

        if (userPresent) {
            admobLoaderSP();
        } else {

            setProgressPercentage(20);
            goToMainActivity();
        }
    }

    /**
     * If the loader allows it, the splash interstitial ad is loaded. Otherwise, or once the ad is
     * closed, the main screen opens.
     */
    private void admobLoaderSP() {
        setProgressPercentage(10);
        boolean canRunAdmobProcess = NewAdmobInterstitialLoaderSP.canRunAdmobProcessSP(CleanSplashActivity.this);
        if (canRunAdmobProcess) {
            NewAdmobInterstitialLoaderSP.loadAd(CleanSplashActivity.this, ModelSaver.getAppSetting(CleanSplashActivity.this).getInterSP(), new NewAdmobInterstitialListener() {
                @Override
                public void onLoadingStart() {

                }

                @Override
                public void onLoaded() {
                    // A loaded ad is shown only if the user is still present. If the user has
                    // left, an active ad tunnel is stopped and the activity finishes without
                    // opening the main screen; with no tunnel, the process exits.
                    setProgressPercentage(10);
                    boolean userIsPresent = MainApplication.isUserPresent;

                    if (userIsPresent) {
                        NewAdmobInterstitialLoaderSP.showAd(CleanSplashActivity.this);
                    } else {

                        boolean connectedToVpn = VpnConditionManagerNew.isConnected() && ConnectToServerChecker.isConnectedToAdServer;
                        if (connectedToVpn) {
                            VpnConditionManagerNew.StopVpn(CleanSplashActivity.this);
                            ConnectToServerChecker.isConnectedToAdServer = false;
                            finish();
                        } else {
                            System.exit(0);
                        }

                    }
                }

                @Override
                public void onFailedToLoad(LoadAdError loadAdError) {
                    // A failed load, a failed show and a timeout all behave the same way: the main
                    // screen opens if the user is present, and otherwise the same tunnel-or-exit
                    // handling as a load without the user applies.
                    setProgressPercentage(10);
                    boolean userIsPresent = MainApplication.isUserPresent;

                    if (userIsPresent) {
                        goToMainActivity();
                    } else {
                        boolean connectedToVpn = VpnConditionManagerNew.isConnected() && ConnectToServerChecker.isConnectedToAdServer;
                        if (connectedToVpn) {
                            VpnConditionManagerNew.StopVpn(CleanSplashActivity.this);
                            ConnectToServerChecker.isConnectedToAdServer = false;
                            finish();
                        } else {
                            System.exit(0);
                        }
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent() {
                    setProgressPercentage(10);
                    boolean userIsPresent = MainApplication.isUserPresent;

                    if (userIsPresent) {
                        goToMainActivity();
                    } else {
                        boolean connectedToVpn = VpnConditionManagerNew.isConnected() && ConnectToServerChecker.isConnectedToAdServer;
                        if (connectedToVpn) {
                            VpnConditionManagerNew.StopVpn(CleanSplashActivity.this);
                            ConnectToServerChecker.isConnectedToAdServer = false;
                            finish();
                        } else {
                            System.exit(0);
                        }
                    }

                }

                @Override
                public void onAdClosed() {
                    goToMainActivity();
                }

                @Override
                public void onTimeOut() {
                    setProgressPercentage(10);
                    boolean userIsPresent = MainApplication.isUserPresent;

                    if (userIsPresent) {
                        goToMainActivity();
                    } else {
                        boolean connectedToVpn = VpnConditionManagerNew.isConnected() && ConnectToServerChecker.isConnectedToAdServer;
                        if (connectedToVpn) {
                            VpnConditionManagerNew.StopVpn(CleanSplashActivity.this);
                            ConnectToServerChecker.isConnectedToAdServer = false;
                            finish();
                        } else {
                            System.exit(0);
                        }
                    }
                }
            });
        } else {
            goToMainActivity();
        }
    }

    /**
     * Finishing the splash removes it from the back stack, so Back from the main screen does not
     * return here.
     */
    public void goToMainActivity() {

        IntentHelper.startActivity(CleanSplashActivity.this, CleanActivity.class);

        finish();
    }

    /**
     * Reports the failed ad server and gets a replacement from the same response. The server id
     * comes from ApplicationHelper, not from the adServerId field. The network details may be null
     * if the IP lookup failed.
     */
    public void sendAdServerFailLogToServerAndGetNewServer() {
        String androidId = DeviceHelper.getAndroidId(this);
        String operatorName = DeviceHelper.getOperatorName(this);
        String serverId = ApplicationHelper.getAdServerId(this);

        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ServerId", serverId);
        objectMap.put("UserId", androidId);
        objectMap.put("Operator", operatorName);
        objectMap.put("isp", isp);
        objectMap.put("country", country);
        objectMap.put("city", city);
        objectMap.put("org", org);
        objectMap.put("ApiRoute", "tiger");
        JSONObject mainObject = new JSONObject(objectMap);
        String url = "https://api-one.example/api/FailedServer";

        JsonObjectRequest logRequest = new JsonObjectRequest(Request.Method.POST, url, mainObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String responseString = String.valueOf(response);
                SendAdServerLogToBackend.handleApiResponse(responseString, CleanSplashActivity.this);
                Gson gson = new Gson();
                // The same response that SendAdServerLogToBackend handled is parsed again as
                // GetGeneralAppDetails to get the new ad-server object.
                GetGeneralAppDetails details = gson.fromJson(String.valueOf(response), GetGeneralAppDetails.class);
                GetAdServerDTO adServerDTO = details.getData().getServerAdDTO();
                ModelSaver.saveAdServer(CleanSplashActivity.this, adServerDTO);
                // The server is read back from ModelSaver instead of the parsed object being used,
                // so the fields hold what was stored.
                GetAdServerDTO adServer = ModelSaver.getAdServer(CleanSplashActivity.this);
                adServerId = adServer.getId();

                adConfig = adServer.getConfig();
                // Connects with the replacement config, which takes the flow back into the
                // connection and verification stage.
                tryConnectToNewAdServer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // If the report fails, the user can retry the report or close the splash.
                DialogHelper.showServerNotFoundFailLogDialog(CleanSplashActivity.this, new ServerNotFoundFailLogListener() {
                    @Override
                    public void onExit() {
                        finish();
                    }

                    @Override
                    public void onRetry() {
                        sendAdServerFailLogToServerAndGetNewServer();
                    }
                });
            }
        });

        Volley.newRequestQueue(this).add(logRequest);
    }

    public void tryConnectToNewAdServer() {
        connectToAdserver();
    }

    private void sendSuccessLogToBackend() {
        String androidId = DeviceHelper.getAndroidId(this);
        String operatorName = DeviceHelper.getOperatorName(this);

        // Both callbacks do nothing, so the splash flow never waits on this log or reacts to its
        // result.
        SendAdServerLogToBackend.sendSuccessLogToServer(this, androidId, operatorName, this.isp, this.country, this.city, this.org, this.adServerId, new LogStateListener() {
            @Override
            public void onResponseLog() {

            }

            @Override
            public void onErrorResponseLog() {

            }
        });
    }

    /**
     * The VPN is stopped first, and the failure report is sent 1 s later, after the tunnel has
     * been torn down.
     */
    private void onAdServerConnectionNotVerified() {
        VpnConditionManagerNew.StopVpn(this);
        MainApplication.runWithDelay(new Runnable() {
            @Override
            public void run() {
                sendAdServerFailLogToServerAndGetNewServer();
            }
        }, 1000);
    }
}
