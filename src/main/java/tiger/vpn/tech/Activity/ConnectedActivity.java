/*
 * Shows a status screen with the device's public IP address and location, plus share options.
 * onCreate inflates the layout, and initializeUiComponents finds the views, fills their string
 * resources, reads ApplicationHelper.getIsIranian and wires the click handlers.
 * executeConnectedActivityActions then runs the update and rate dialog helpers, shows or hides the
 * ad card and the direct-share row on that flag, and sends one Volley request. The request's
 * listeners write into ipTextView and locationTextView, so those views must already be found when
 * it is sent.
 */
package tiger.vpn.tech.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import org.json.JSONException;
import org.json.JSONObject;

import tiger.vpn.tech.NewHelper.NativeAdHelper;
import tiger.vpn.tech.R;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.RateDialogHelper;
import tiger.vpn.tech.helper.UpdateDialogHelper;
import tiger.vpn.tech.helper.Utils;

public class ConnectedActivity extends ParentActivity {

    private TextView shareTitleTextView;
    private TextView shareDescTextView;
    private TextView shareGoogleTextView;
    private TextView shareApkTextView;
    private TextView connectedText1;
    private TextView connectedText2;
    private ImageView backImageView;
    private TextView ipTextView;
    private TextView locationTextView;
    private TextView locationTitleTextView;
    private LinearLayout lnlAds;
    private LinearLayout ownAdsLayout;
    private LinearLayout sharePlayLayout;
    private LinearLayout shareDirectLayout;
    /**
     * Read once in initializeUiComponents; it decides whether crdContainer and shareDirectLayout
     * are shown.
     */
    private boolean isIranianUser;
    private CardView crdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected);
        // Must run first: executeConnectedActivityActions reads isIranianUser and the view fields
        // that this call assigns.
        initializeUiComponents();
        executeConnectedActivityActions();
    }

    private void executeConnectedActivityActions() {
        // Both dialog helpers are called on every creation of this screen; whether a dialog
        // actually appears is decided inside the helpers.
        UpdateDialogHelper.showUpdateDialogIfAllowed(this);
        RateDialogHelper.showRateDialogIfAllowed(this);
        // When true, the card is made visible and the native ad is bound into this activity.
        // Otherwise the card and the direct-share row are set to GONE, so they take no layout
        // space.
        if (isIranianUser) {
            crdContainer.setVisibility(View.VISIBLE);
            NativeAdHelper.bindNativeAd(this);
            shareDirectLayout.setVisibility(View.VISIBLE);
        } else {
            shareDirectLayout.setVisibility(View.GONE);
            crdContainer.setVisibility(View.GONE);
        }
        // The lookup is sent on every creation, whatever the flag's value.
        fetchNetworkDetails();
    }

    private void fetchNetworkDetails() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "http://ip-api.com/json/", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The views are only filled if the VPN still reports connected when the
                    // response arrives. Otherwise they keep the text from the layout.
                    if (VpnConditionManager.isConnected()) {
                        String ip = response.getString("query");

                        String regionName = response.getString("regionName");
                        String city = response.getString("city");
                        // Joined with no space, so regionName "Ontario" and city "Toronto" become
                        // "Ontario,Toronto".
                        String location = regionName + "," + city;

                        String isp = response.getString("isp");

                        ipTextView.setText("Ip: " + ip);
                        locationTextView.setText("Location: " + location);
                    }
                } catch (JSONException e) {
                    // A missing key such as "city" throws before either setText runs, so both
                    // views keep their previous text.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                // Any failure, including the timeout set below, writes "Unreachable" whatever the
                // connection state.
                ipTextView.setText("ip: Unreachable");
                locationTextView.setText("Location: Unreachable");
            }
        });


        // The timeout is 10000 ms with zero retries, so there is a single attempt that gives up
        // after about ten seconds. The backoff multiplier has no effect when there are no retries.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjectRequest);
    }


    private void initializeUiComponents() {

        sharePlayLayout = findViewById(R.id.share_play_ly);
        shareDirectLayout = findViewById(R.id.share_direct_ly);

        backImageView = findViewById(R.id.back_img_view);

        ipTextView = findViewById(R.id.ip_text_view);
        locationTextView = findViewById(R.id.location_text_view);
        connectedText1 = findViewById(R.id.connected_text_1);
        connectedText2 = findViewById(R.id.connected_text_2);

        connectedText1.setText(R.string.connected_text_1);
        connectedText2.setText(R.string.connected_text_2);

        locationTitleTextView = findViewById(R.id.location_title);
        locationTitleTextView.setText(R.string.location_);

        shareTitleTextView = findViewById(R.id.share_title);
        shareTitleTextView.setText(R.string.share_text);

        shareDescTextView = findViewById(R.id.share_desc);
        shareDescTextView.setText(R.string.share_desc);

        shareGoogleTextView = findViewById(R.id.share_google_play);
        shareGoogleTextView.setText(R.string.share_google_play);

        ownAdsLayout = findViewById(R.id.own_ads_layout);
        shareApkTextView = findViewById(R.id.share_apk);

        shareApkTextView.setText(R.string.apk_share_app);
        // Read here so that the flag is set before executeConnectedActivityActions uses it.
        isIranianUser = ApplicationHelper.getIsIranian(this);

        crdContainer = findViewById(R.id.crd_container);

        setupOnClickListeners();
    }

    private void setupOnClickListeners() {
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Builds a plain-text ACTION_SEND with a fixed subject and the text from getShareUiString,
        // then shows it in a chooser. The row can only be tapped when the flag made it visible.
        shareDirectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareUiString = ApplicationHelper.getShareUiString(ConnectedActivity.this);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "با استفاده از لینک زیر فیلترشکن پرقدرت ببر سیاه را نصب کنید");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareUiString);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        sharePlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play-store sharing is left entirely to Utils.shareApp.
                Utils.shareApp(ConnectedActivity.this);
            }
        });

    }
}
