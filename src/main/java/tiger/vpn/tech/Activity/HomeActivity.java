/*
 * Runs the VPN client's home screen, where one button starts, probes and stops the tunnel and the
 * rings, labels and title images follow each state. A tap with no tunnel calls
 * VpnConditionManager.StartVpn with the saved server config, and the listener set by checkState
 * calls checkConnection on connect. That method either fetches the settings URL through the tunnel
 * or skips the probe, then runs connectedSuccessfully, which may show an interstitial before
 * opening ConnectedActivity. When the probes run out of retries, the tunnel is stopped, a new
 * server is requested from the backend and the button is tapped again through
 * getNewServerAndTryConnect. Instance flags and the static ConnectToServerChecker fields are
 * shared by all these callbacks and decide which branch a tap or a state change takes.
 */
package tiger.vpn.tech.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.v2ray.ang.helper.VpnHelper.ConditionListener;
import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import org.json.JSONException;
import org.json.JSONObject;

import tiger.vpn.tech.AdmobLoader.AdmobInterstitialLoadListener;
import tiger.vpn.tech.AdmobLoader.AdmobManager;
import tiger.vpn.tech.AdmobLoader.InterstitialAdLoaderAC;
import tiger.vpn.tech.AdmobLoader.InterstitialAdLoaderAD;
import tiger.vpn.tech.AdmobLoader.InterstitialAdLoaderPreOne;
import tiger.vpn.tech.AdmobLoader.OnCloseAdListener;
import tiger.vpn.tech.Application.MainApplication;
import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;
import tiger.vpn.tech.NewHelper.DialogHelper;
import tiger.vpn.tech.R;
import tiger.vpn.tech.helper.AimatorHelper;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.ConnectToServerChecker;
import tiger.vpn.tech.helper.DeviceHelper;
import tiger.vpn.tech.helper.LogStateListener;
import tiger.vpn.tech.helper.ModelSaver;
import tiger.vpn.tech.helper.RateDialogHelper;
import tiger.vpn.tech.helper.SendLogToBackend;
import tiger.vpn.tech.helper.ServerHelper;
import tiger.vpn.tech.helper.ServerResponseListener;
import tiger.vpn.tech.helper.UpdateDialogHelper;
import tiger.vpn.tech.helper.VibratorHelper;

public class HomeActivity extends ParentActivity {
    /**
     * Main connect button. Taps on txt_state and several delayed retries reach it through
     * callOnClick, so its listener is the single entry point for connect, disconnect and server
     * change.
     */
    private ImageView btn_vpn;
    private TextView txt_state;
    private TextView txt_status;
    private TextView txt_server;
    private TextView txt_dialog;
    private ProgressBar prg_change;
    private ImageView btn_vpn_r2;
    private ImageView btn_vpn_r3;
    private ImageView img_title;
    private LinearLayout lnl_share_main;
    private String serverConf;
    private String serverID;
    private String serverName;
    private Dialog dialogAD;
    /**
     * Built anew on every confirmDisconnect call.
     */
    private Dialog confirmDialog;
    /**
     * Loaded from settings in onCreate. Gates the interstitial after a connect and the one on a
     * confirmed disconnect.
     */
    public boolean isAdmobActive ;
    /**
     * isConnecting is true from the start of checkConnection until connectedSuccessfully or a
     * disconnect, and makes a tap in that window stop the tunnel instead of asking.
     * isAllowedChangeServer gates getNewServerAndTryConnect. canCallBC is set false on connect and
     * true on disconnect.
     */
    public boolean canCallBC ,isAllowedChangeServer,isConnecting;
    /**
     * Overwritten in onCreate from settings and read as seconds by admobLoaderAC, which multiplies
     * it by 1000. For example, 8 gives an 8000 ms fallback.
     */
    private int splashTimeOut = 20000;
    /**
     * Probe timeout in milliseconds, reloaded from settings at the start of each checkConnection.
     */
    private int responseTimeOut;
    /**
     * Probe retries left. It is decremented on each failed probe and reset in onConnected and in
     * notConnectedSuccessfully.
     */
    private int retryNumber ;
    /**
     * Starts true so the first onConnected runs a probe. It is cleared while a probe runs and set
     * again on a probe error or a disconnect, which keeps two probes from overlapping.
     */
    private boolean isCheckConnectionAllowed = true;
    /**
     * Each of these two flags marks its race as handled: whichever of the fallback timer or an ad
     * callback runs first sets it, and the other then does nothing, so the next screen opens only
     * once.
     */
    public boolean isAdmobTimeOutAD = false;
    public boolean isAdmobTimeOutAC = false;
    /**
     * Taken from the isCheckIp setting. When false, the probe is skipped and the connection counts
     * as good after one second.
     */
    public boolean checkConnectionServer;
    /**
     * Set false when the screen opens on a tunnel that is already verified, so no connect ad is
     * shown. Set true again by a disconnect.
     */
    private boolean isAdmobLoaderAllowed;

    /**
     * Sent with every success and fail log.
     */
    private String android_id;

    private static final int NOTIFICATION_PERMISSION = 100;
    /**
     * Launches the system VPN consent screen. The result callback is empty, so nothing here reacts
     * to the user's answer.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
            });
    /**
     * Filled asynchronously by getNetworkDetail. The values stay null until it answers, and
     * mainIsp and mainCountry become "unknown" if it fails.
     */
    private String operatorname;
    private String isp;
    private String country;
    private String city;
    private String org;
    private String mainIsp;
    private String mainCountry;
    private String countryCode;
    private String serverLocation;
    /**
     * Probe target from settings, fetched through the tunnel by checkConnection.
     */
    private String url;
    private boolean isLogAllowed ;
    /**
     * Non-cancelable wait dialog shown while a new server is being fetched.
     */
    private Dialog nullConfDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ApplicationHelper.increaseRunCount(this);
        initUi();
        // Both dialogs are built here, before any callback can show or dismiss them. Later code
        // calls dismiss on dialogAD and nullConfDialog without null checks.
        ADDialog();
        nullConfDialog();
        UpdateDialogHelper.showUpdateDialogIfAllowed(HomeActivity.this);
        RateDialogHelper.showRateDialogIfAllowed(HomeActivity.this);

        requestNotificationPermission();
        // The config read here is what the next StartVpn call uses, until
        // getNewServerAndTryConnect replaces it.
        GetServerDTO serverDB = ModelSaver.getServer(HomeActivity.this);
        serverConf = serverDB.getConfig();
        serverID = serverDB.getId();
        serverName = serverDB.getServerName();
        serverLocation = serverDB.getLocation();
        txt_server.setText(serverLocation +" #"+serverID);



        // Settings are read once per screen. Only the probe timeout is reloaded later.
        GetAppSetting setting = ModelSaver.getAppSetting(HomeActivity.this);
        url = setting.getUrl();
        isLogAllowed = setting.isLogAllowed();
        isAdmobActive = setting.isAdmobActive();
        splashTimeOut = setting.getSplashTimeOut();
        checkConnectionServer = setting.isCheckIp();
        retryNumber = setting.getRetryNumber();
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        operatorname = DeviceHelper.getOperatorName(this);

        // Starts the async lookup. A fail log sent before it answers carries null ISP and location
        // values.
        getNetworkDetail();
        // VpnService.prepare returns null when consent was already given. Otherwise the consent
        // screen is launched.
        Intent intent = VpnService.prepare(getApplicationContext());
        if (intent != null) {
            activityResultLauncher.launch(intent);
        }

        // The tunnel is up and a probe passed earlier in this process. isAdmobLoaderAllowed is
        // cleared after connectedSuccessfully returns but before its 500 ms delayed check runs, so
        // ConnectedActivity opens without an ad.
        if (VpnConditionManager.isConnected() && ConnectToServerChecker.isConnectedToNormalServer) {
            connectedSuccessFully();
            isAdmobLoaderAllowed =false;
        } else {
            // Idle animation, using longer durations than the connecting set (2000/3000/1000) and
            // the connected set (12000/15000/20000).
            AimatorHelper.rotateViewDotConnecting(HomeActivity.this,  btn_vpn, 25000, true);
            AimatorHelper.rotateViewDotConnecting(HomeActivity.this,  btn_vpn_r2, 35000, false);
            AimatorHelper.rotateViewDotConnecting(HomeActivity.this, btn_vpn_r3, 45000, true);
            btn_vpn.setImageResource(R.drawable.btn_disconnected);
            img_title.setImageResource(R.drawable.txt_title_disconnected);
            txt_state.setText(R.string.click_to_connect);
            txt_status.setText(R.string.status_not_connected);
            isAdmobLoaderAllowed =true;

        }

        btn_vpn.setOnClickListener(view -> {
            if (VpnConditionManager.isConnected()) {
                // A probe is still in progress, so the tap cancels it by stopping the tunnel.
                if (isConnecting) {
                    VpnConditionManager.StopVpn(HomeActivity.this);
                    txt_state.setText(R.string.click_to_connect);
                } else {
                    // The tunnel was verified and is not the ad server, so the user is asked
                    // before disconnecting.
                    if (ConnectToServerChecker.isConnectedToNormalServer && !ConnectToServerChecker.isConnectedToAdServer) {
                        confirmDisconnect();
                    } else {
                        // Reached when the tunnel is up but not verified as the normal server. The
                        // listener is registered first so that the stop which follows updates the
                        // UI.
                        checkState();
                        // A ready foreign ad is shown first. Closing it stops the tunnel and taps
                        // again after 300 ms, and that tap takes the StartVpn branch with the
                        // current serverConf.
                        if (AdmobManager.isForeignReadyToShow() && isAdmobActive) {
                            InterstitialAdLoaderPreOne.show(new OnCloseAdListener() {
                                @Override
                                public void onCloseAd() {
                                    ConnectToServerChecker.isConnectedToAdServer = false;
                                    VpnConditionManager.StopVpn(HomeActivity.this);
                                    new Handler().postDelayed(() -> btn_vpn.callOnClick(), 300);
                                }
                            }, HomeActivity.this);

                        } else {
                            // With no ad, the tunnel is stopped and the button re-tapped after 500
                            // ms, but only if the tunnel still has not been verified by then.
                            isAllowedChangeServer = true;
                            new Handler().postDelayed(() -> {
                                if (!ConnectToServerChecker.isConnectedToNormalServer) {
                                    VpnConditionManager.StopVpn(HomeActivity.this);
                                    ConnectToServerChecker.isConnectedToAdServer = false;
                                    btn_vpn.callOnClick();
                                }

                            }, 500);
                        }
                    }
                }
            } else {
                // Starting only requests the tunnel. Everything after a successful start runs from
                // onConnected in checkState.
                VpnConditionManager.StartVpn(HomeActivity.this, serverConf, null);
            }
            // Registers the state listener on every tap, so onConnected and onDisConnected drive
            // the rest of the flow.
            checkState();

        });

    }


    /**
     * Shown when no new server could be obtained. Retry reopens the wait dialog and resends the
     * fail log, whose success path reloads the server and taps. "ok" closes the activity and ends
     * the process.
     */
    private void showGetNewServerErrorDialog(DialogInterface.OnClickListener instance) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Server not found")
                .setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        nullConfDialog.show();
                        sendFailLogToServer();
                    }
                })
                .setNegativeButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        nullConfDialog.dismiss();
                        finish();
                        System.exit(0);
                    }
                });
        AlertDialog alertDialog = builder.create();
        // Showing a dialog on an activity that is finishing can fail, so in that case the activity
        // is only finished.
        if (!isFinishing()){
            alertDialog.show();
        }
        else {
            finish();
        }
    }

    /**
     * Builds the non-cancelable overlay shown while the disconnect interstitial loads.
     * nullConfDialog later reassigns txt_dialog, so that field ends up pointing at the other
     * dialog's text.
     */
    public void ADDialog() {
        dialogAD = new Dialog(HomeActivity.this);
        dialogAD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogAD.setContentView(R.layout.dialog_ad);
        dialogAD.setCancelable(false);
        txt_dialog = dialogAD.findViewById(R.id.dialog_ad_txt_dialog);
        txt_dialog.setText(R.string.dialog_txt_ad);
    }
    /**
     * Connect-time interstitial. A fallback timer and the ad callbacks race, and isAdmobTimeOutAC
     * makes sure only the first of them opens ConnectedActivity.
     */
    public void admobLoaderAC() {

        Dialog dialogAc = DialogHelper.getAcDialog(HomeActivity.this);
        // Reset before the timer is posted, so each call starts a fresh race.
        HomeActivity.this.isAdmobTimeOutAC = false;
        // Fallback: after splashTimeOut seconds, if no callback has claimed the race and the user
        // is present, ConnectedActivity opens without an ad.
        new Handler().postDelayed(() -> {
            dialogAc.dismiss();
            if (!isAdmobTimeOutAC && MainApplication.isUserPresent) {
                HomeActivity.this.isAdmobTimeOutAC = true;
                Intent intent = new Intent(HomeActivity.this, ConnectedActivity.class);
                startActivity(intent);

            }
        }, splashTimeOut * 1000L);
        AdmobManager.loadAC(HomeActivity.this, new AdmobInterstitialLoadListener() {
            @Override
            public void onAdLoadingStart() {
                // The wait dialog appears only if the fallback timer has not already fired.
                if (!isAdmobTimeOutAC) {
                    dialogAc.show();
                }
            }

            @Override
            public void onCloseAd() {
                // The race was already claimed when the ad was shown, so closing the ad opens the
                // next screen without checking the flag.
                Intent intent = new Intent(HomeActivity.this, ConnectedActivity.class);
                startActivity(intent);

            }

            @Override
            public void onFailToLoadAd() {
                dialogAc.dismiss();
                // A failure after the timer fired does nothing more, because the timer already
                // opened the next screen.
                if (!isAdmobTimeOutAC) {
                    HomeActivity.this.isAdmobTimeOutAC = true;
                    Intent intent = new Intent(HomeActivity.this, ConnectedActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onLoadedAd(InterstitialAd interstitialAd) {
                if (!isAdmobTimeOutAC) {
                    // The ad is shown only while the user is present. Otherwise the code waits 10
                    // s, and if the user is still away it stops the tunnel, resets the loader's
                    // static flags so a later load starts clean, and finishes the activity.
                    if (MainApplication.isUserPresent) {
                        HomeActivity.this.isAdmobTimeOutAC = true;
                        dialogAc.dismiss();
                        InterstitialAdLoaderAC.fullScreenCallBack(HomeActivity.this, interstitialAd);
                    } else new Handler().postDelayed( new Runnable() {
                        @Override
                        public void run() {
                            if (!MainApplication.isUserPresent) {
                                VpnConditionManager.StopVpn(HomeActivity.this);
                                dialogAc.dismiss();
                                isAdmobTimeOutAC = true;
                                ConnectToServerChecker.isConnectedToNormalServer = false;
                                InterstitialAdLoaderAC.isAdLoading = false;
                                InterstitialAdLoaderAC.isAdLoaded = false;
                                finish();
                            }
                        }
                    },10000);
                }

            }

        });
    }

    /**
     * Disconnect-time interstitial, with the same timer-against-callback race guarded by
     * isAdmobTimeOutAD. Its timeout comes from ApplicationHelper in seconds, and the tunnel is
     * stopped on every path that ends the flow.
     */
    public void admobLoaderAD() {
        isAdmobTimeOutAD = false;
        // Fallback: if no callback claimed the race and the user is present, it stops the tunnel
        // and opens DisConnectedActivity.
        new Handler().postDelayed(() -> {
            if (!isAdmobTimeOutAD && MainApplication.isUserPresent) {
                isAdmobTimeOutAD = true;
                VpnConditionManager.StopVpn(HomeActivity.this);
                dialogAD.dismiss();
                Intent intent = new Intent(HomeActivity.this, DisConnectedActivity.class);
                startActivity(intent);
            }
        }, ApplicationHelper.getSplashTimeOut(HomeActivity.this)*1000);
        AdmobManager.loadAD(HomeActivity.this, new AdmobInterstitialLoadListener() {
            @Override
            public void onAdLoadingStart() {
                if (dialogAD != null) {
                    dialogAD.show();
                }
            }

            @Override
            public void onCloseAd() {
                // The tunnel is stopped only after the ad closes, so the ad loads and plays over
                // the still-running tunnel.
                VpnConditionManager.StopVpn(HomeActivity.this);
                txt_state.setText(R.string.click_to_connect);

                Intent intent = new Intent(HomeActivity.this, DisConnectedActivity.class);
                startActivity(intent);


            }

            @Override
            public void onFailToLoadAd() {
                // If the timer has not fired, this failure claims the race and opens
                // DisConnectedActivity when the user is present. On every path the flag is set,
                // the tunnel stopped and the overlay dismissed.
                if (!isAdmobTimeOutAD) {
                     isAdmobTimeOutAD = true;
                    dialogAD.dismiss();
                    VpnConditionManager.StopVpn(HomeActivity.this);
                    txt_state.setText(R.string.click_to_connect);
                    if (MainApplication.isUserPresent){
                        Intent intent = new Intent(HomeActivity.this, DisConnectedActivity.class);
                        startActivity(intent);
                    }
                } else {
                    isAdmobTimeOutAD = true;
                    VpnConditionManager.StopVpn(HomeActivity.this);
                    txt_state.setText(R.string.click_to_connect);
                    dialogAD.dismiss();
                }
                isAdmobTimeOutAD = true;
                VpnConditionManager.StopVpn(HomeActivity.this);
                txt_state.setText(R.string.click_to_connect);
                dialogAD.dismiss();
            }

            @Override
            public void onLoadedAd(InterstitialAd interstitialAd) {
                // A load that arrives after the fallback already fired is dropped.
                if (!isAdmobTimeOutAD) {
                    isAdmobTimeOutAD = true;
                    dialogAD.dismiss();
                    InterstitialAdLoaderAD.fullScreenCallBack(HomeActivity.this, interstitialAd);
                }
            }
        });
    }

    /**
     * Probes whether traffic passes through the new tunnel and decides between success, another
     * retry and a server change.
     */
    public void checkConnection() {

        GetAppSetting appSetting = ModelSaver.getAppSetting(HomeActivity.this);
         responseTimeOut = appSetting.getResponseTimeout();
        // While this is set, a tap on the button cancels the connection instead of asking for
        // confirmation.
        isConnecting = true;
        txt_state.setVisibility(View.VISIBLE);
        prg_change.setVisibility(View.INVISIBLE);
        txt_state.setText(R.string.receiving_configs);
        // Keeps onConnected from starting a second probe while this one is pending.
        isCheckConnectionAllowed = false;
        txt_status.setText(R.string.status_how_connecting);
        txt_status.setTextColor(getResources().getColor(R.color.btnConnecting));
        txt_server.setTextColor(getResources().getColor(R.color.txt_server_presessing));
        btn_vpn.setImageResource(R.drawable.btn_connecting);
        btn_vpn_r2.setImageResource(R.drawable.btn_disconnect_ring_2);
        btn_vpn_r3.setImageResource(R.drawable.btn_connecting_ring_3);

        AimatorHelper.rotateViewDotConnecting(HomeActivity.this,  btn_vpn, 2000, true);
        AimatorHelper.rotateViewDotConnecting(HomeActivity.this , btn_vpn_r2, 3000, false);
        AimatorHelper.rotateViewDotConnecting(HomeActivity.this, btn_vpn_r3, 1000, true);
        // When the isCheckIp setting is off, the network request is skipped entirely.
        if (checkConnectionServer){


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any successful response counts and the body is ignored. Success is applied only
                // if the tunnel is still up when the response arrives.
                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        isCheckConnectionAllowed = false;
                        if (VpnConditionManager.isConnected()) {
                            ConnectToServerChecker.isConnectedToNormalServer = true;
                            if (isLogAllowed) {
                                sendSuccessLogToServer();
                                connectedSuccessFully();
                            } else connectedSuccessFully();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Worked example with retryNumber 2: the failures leave 1, then 0, then
                        // -1, so the probe runs three times before notConnectedSuccessfully takes
                        // over.
                        retryNumber-- ;
                        isCheckConnectionAllowed = true;
                        isAllowedChangeServer = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A retry needs retries left, the tunnel still up, no newer probe
                                // or disconnect having taken over, and the user present.
                                if (retryNumber >= 0 && VpnConditionManager.isConnected() && isCheckConnectionAllowed && MainApplication.isUserPresent) {
                                    checkConnection();
                                }
                            else if (MainApplication.isUserPresent && VpnConditionManager.isConnected()){
                                 notConnectedSuccessfully();
                            }
                                else  VpnConditionManager.StopVpn(HomeActivity.this);

                            }
                        }, 500);
                    }
                });
                // Volley itself retries zero times, so each attempt waits at most responseTimeOut
                // ms and the retry loop above is the only one.
                request.setRetryPolicy(new DefaultRetryPolicy(responseTimeOut, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                RequestQueue queue = Volley.newRequestQueue(HomeActivity.this);
                queue.add(request);
            }
        }, 300);
        }
        else new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                connectedSuccessFully();
            }
        },1000);
    }

    /**
     * Registers the listener that turns tunnel state changes into probes and UI updates. Each tap
     * replaces it with a fresh one.
     */
    public void checkState() {
        VpnConditionManager.setOnStatesChangeListener(new ConditionListener() {
            @Override

            public void onConnected() {
                // Marked verified as soon as the tunnel comes up, before the probe. The tap
                // handler checks isConnecting first, so a tap during the probe still cancels.
                ConnectToServerChecker.isConnectedToNormalServer = true;
                canCallBC = false;

                // Both flags must allow a probe: a probe must not be pending, and the screen must
                // not have opened on an already-verified tunnel. The retry budget is refilled from
                // settings each time.
                if (isCheckConnectionAllowed && isAdmobLoaderAllowed) {
                    GetAppSetting appSetting = ModelSaver.getAppSetting(HomeActivity.this);

                    retryNumber = appSetting.getRetryNumber();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkConnection();
                        }
                    }, 200);                }

            }


            @Override
            public void onDisConnected() {
                // Resets every flag so the next connect probes again and may show the connect ad,
                // then restores the idle look.
                ConnectToServerChecker.isConnectedToNormalServer = false;
                isAdmobLoaderAllowed = true;
                isCheckConnectionAllowed = true;
                isConnecting = false;
                canCallBC = true;

                btn_vpn.setImageResource(R.drawable.btn_disconnected);
                txt_status.setTextColor(getResources().getColor(R.color.txt_server_presessing));
                txt_status.setText(R.string.status_not_connected);
                txt_server.setTextColor(getResources().getColor(R.color.txt_server_presessing));
                img_title.setImageResource(R.drawable.txt_title_disconnected);
                btn_vpn_r2.setImageResource(R.drawable.btn_home_layer_1);
                btn_vpn_r3.setImageResource(R.drawable.btn_home_layer_2);
                prg_change.setVisibility(View.INVISIBLE);
                AimatorHelper.rotateViewDotConnecting(HomeActivity.this,btn_vpn , 25000, true);
                AimatorHelper.rotateViewDotConnecting(HomeActivity.this,btn_vpn_r2 , 35000, false);
                AimatorHelper.rotateViewDotConnecting(HomeActivity.this,btn_vpn_r3 , 45000, true);
            }
        });
    }

    /**
     * Asks before disconnecting a verified tunnel.
     */
    public void confirmDisconnect() {
        confirmDialog = new Dialog(HomeActivity.this);
        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmDialog.setContentView(R.layout.exit_dialog);
        TextView txt_yes = confirmDialog.findViewById(R.id.exit_dialog_txt_yes);
        txt_yes.setText(R.string.exit_dialog_yes);
        TextView txt_no = confirmDialog.findViewById(R.id.exit_dialog_txt_no);
        txt_no.setText(R.string.exit_dialog_no);
        ((TextView) confirmDialog.findViewById(R.id.exit_dialog_txt_dialog)).setText(R.string.exit_dialog_disconnect);
        confirmDialog.show();

        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With ads on, admobLoaderAD stops the tunnel and navigates once the ad finishes.
                // Without ads, both happen right away.
                if (isAdmobActive) {
                    admobLoaderAD();

                } else {

                    txt_state.setText(R.string.click_to_connect);
                    VpnConditionManager.StopVpn(HomeActivity.this);
                    dialogAD.dismiss();

                    Intent intent = new Intent(HomeActivity.this, DisConnectedActivity.class);
                    startActivity(intent);
                }
                // The dialog is closed in both branches, once the chosen flow has started.
                confirmDialog.cancel();
            }
        });
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.cancel();

            }
        });
    }

    /**
     * Shared success path for the probe, the no-probe delay and a screen that opens on an
     * already-verified tunnel.
     */
    public void connectedSuccessFully() {
        VibratorHelper.connectedVibrate(HomeActivity.this);
        ConnectToServerChecker.isConnectedToNormalServer = true;
        prg_change.setVisibility(View.INVISIBLE);
        isConnecting = false;
        txt_state.setText(R.string.state_connected);
        btn_vpn.setImageResource(R.drawable.btn_connected);
        txt_status.setText(R.string.status_connected);
        txt_status.setTextColor(getResources().getColor(R.color.txt_server));
        img_title.setImageResource(R.drawable.txt_title_connected);
        btn_vpn_r2.setImageResource(R.drawable.btn_connected_ring_2);
        btn_vpn_r3.setImageResource(R.drawable.btn_connected_ring_3);
        txt_server.setTextColor(getResources().getColor(R.color.txt_server));
        AimatorHelper.rotateViewDotConnecting(HomeActivity.this,btn_vpn , 12000, true);
        AimatorHelper.rotateViewDotConnecting(HomeActivity.this ,btn_vpn_r2 , 15000, false);
        AimatorHelper.rotateViewDotConnecting(HomeActivity.this,btn_vpn_r3 , 20000, true);
        // After 500 ms it either loads the connect ad or goes straight to ConnectedActivity. That
        // delay lets onCreate clear isAdmobLoaderAllowed before the flag is read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdmobLoaderAllowed && isAdmobActive) {
                    admobLoaderAC();
                } else {
                    Intent intent = new Intent(HomeActivity.this, ConnectedActivity.class);
                    startActivity(intent);

                }
            }
        }, 500);
    }

    public void getServerDtoDetails() {
        GetServerDTO serverById = ModelSaver.getServer(HomeActivity.this);
        serverById.getServerName();
        serverById.getConfig();
        serverById.getId();
        serverById.getLocation();

    }


    /**
     * Looks up the device's public network details once per screen, for logs and for the server
     * request.
     */
    public void getNetworkDetail() {

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "http://ip-api.com/json/", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // The country field holds "region,city". Spaces in the underscore variants
                    // become "_", so "New York" becomes "New_York".
                    country  = response.getString("regionName");
                    // Example: region "New York" and city "Brooklyn" give country "New
                    // York,Brooklyn".
                    country = country.concat(",").concat( response.getString("city"));
                    isp = response.getString("isp");
                    city = response.getString("city");
                    org = response.getString("org");
                    countryCode = response.getString("countryCode");

                    // mainIsp is what notConnectedSuccessfully sends when it requests a new
                    // server.
                    mainIsp = isp.replace(" ", "_");
                    mainCountry = country.replace(" ", "_");
                    boolean isIranian = ApplicationHelper.getIsIranian(HomeActivity.this);
                    // The saved flag is only ever set here, never cleared, and only when the
                    // lowercased country code contains "ir".
                    if (countryCode.toLowerCase().contains("ir") && !(isIranian)){
                        ApplicationHelper.setIsIranian(HomeActivity.this, true );

                    }



                } catch (JSONException e) {
                    e.printStackTrace();

                }


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On failure, only the underscore variants get a fallback. isp, country, city and
                // org stay null.
                mainCountry = "unknown";
                mainIsp = "unknown";
            }
        });

        // 10 s timeout with no Volley retries.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(HomeActivity.this);
        queue.add(request);

    }
    /**
     * This runs only when a server change was allowed by a failed probe or a tap. It reloads the
     * saved server into the label and serverConf, so the delayed tap connects to that server.
     */
    public void getNewServerAndTryConnect (){
        // When the flag is false the call does nothing.
        if (isAllowedChangeServer){

            // After 300 ms the saved server is reloaded into the label and serverConf. The tunnel
            // was already stopped, so the tap 600 ms later takes the StartVpn branch with the new
            // config.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetServerDTO server = ModelSaver.getServer(HomeActivity.this);
                   serverLocation = server.getLocation();
                    serverID = server.getId();
                    serverConf = server.getConfig();
                    txt_server.setText(serverLocation+" #"+serverID);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btn_vpn.callOnClick();
                        }
                    }, 600);
                }
            }, 300);
        }
    }
    /**
     * Binds the views. The label tap is forwarded to the main button so both share one flow.
     */
    public void initUi() {
        prg_change = findViewById(R.id.home_fix_prg_change);
        txt_state = findViewById(R.id.home_fix_txt_state);
        img_title = findViewById(R.id.home_txt_title);
        btn_vpn = findViewById(R.id.home_btn_vpn);
        btn_vpn_r3 = findViewById(R.id.home_btn_vpn_r3);
        btn_vpn_r2 = findViewById(R.id.home_btn_vpn_r2);
        txt_status = findViewById(R.id.home_txt_status);
        txt_server = findViewById(R.id.home_txt_multiconnect_location);
        txt_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_vpn.callOnClick();
            }
        });
        // The server fields are still null here, because onCreate fills them after initUi, so this
        // shows "null #null" until onCreate overwrites the label.
        txt_server.setText(serverLocation +" #"+serverID);
    }

    /**
     * Reports a failed connection while the progress bar shows. On success the wait dialog closes
     * and the server change starts 500 ms later. On error the "Server not found" dialog appears.
     */
    public void sendFailLogToServer() {
        prg_change.setVisibility(View.VISIBLE);
        txt_state.setText(R.string.getting_new_server);
        LogStateListener logStateListener = new LogStateListener() {
            @Override
            public void onErrorResponseLog() {
                showGetNewServerErrorDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }

            @Override
            public void onResponseLog() {
                nullConfDialog.dismiss();
                new Handler().postDelayed(() -> getNewServerAndTryConnect(),500);

            }

        };
            // isp, country, city and org may still be null if getNetworkDetail has not answered or
            // has failed.
            SendLogToBackend.sendFailLogToServer(HomeActivity.this, android_id, operatorname, isp, country, city, org, logStateListener);
    }

    /**
     * Fire-and-forget report of a verified connection. Both callbacks are empty, so a failure has
     * no effect.
     */
    public void sendSuccessLogToServer() {
        LogStateListener logStateListener = new LogStateListener() {
            @Override
            public void onErrorResponseLog() {}

            @Override
            public void onResponseLog() {}

        };
        SendLogToBackend.sendSuccessLogToServer(HomeActivity.this, android_id, operatorname, isp, country, city, org, logStateListener);

    }
    /**
     * Runs when every probe retry failed. It refills the retry budget, stops the tunnel and, 500
     * ms later, obtains a new server either through the fail log or straight from ServerHelper.
     */
    public void  notConnectedSuccessfully (){

        retryNumber = ApplicationHelper.getRetryNumber(getApplicationContext());
        VpnConditionManager.StopVpn(HomeActivity.this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLogAllowed) {
                    sendFailLogToServer();
                }

                else ServerHelper.getServerJsonFromBackend(HomeActivity.this, mainIsp, operatorname, new ServerResponseListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showGetNewServerErrorDialog(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                    }

                    @Override
                    public void onResponse(String message) {
                        getNewServerAndTryConnect();
                    }
                });
            }
        },500);
    }
    /**
     * Asks for POST_NOTIFICATIONS under request code 100 when it is not already granted.
     */
    public void requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION);
        }
    }
    /**
     * Launches the consent screen when VpnService.prepare returns an intent, and returns true
     * exactly in that case.
     */
    public boolean isPermissionGranted() {
        Intent vpnIntent = VpnService.prepare(getApplicationContext());
        if (vpnIntent != null) {
            activityResultLauncher.launch(vpnIntent);
        }
        return vpnIntent != null;
    }

    /**
     * Uses the same layout as ADDialog with its own text, and reassigns txt_dialog to this
     * dialog's text view.
     */
    public void nullConfDialog() {
        nullConfDialog = new Dialog(HomeActivity.this);
        nullConfDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        nullConfDialog.setContentView(R.layout.dialog_ad);
        nullConfDialog.setCancelable(false);
        txt_dialog = nullConfDialog.findViewById(R.id.dialog_ad_txt_dialog);
        txt_dialog.setText("please wait for getting server");
    }


}
