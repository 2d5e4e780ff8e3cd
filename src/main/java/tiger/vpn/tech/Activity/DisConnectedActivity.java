/*
 * Shows a static status screen with share options. onCreate inflates the layout, finds the views,
 * fills their string resources and reads ApplicationHelper.getIsIranian. It then uses that flag to
 * show or hide the ad card and the direct-share row before attaching the back and share handlers.
 * Unlike ConnectedActivity, it sends no network request and runs no dialog helpers.
 */
package tiger.vpn.tech.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import tiger.vpn.tech.NewHelper.NativeAdHelper;
import tiger.vpn.tech.R;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.Utils;

public class DisConnectedActivity extends ParentActivity {

    private TextView disconnectedText1;
    private TextView disconnectedText2;
    private TextView disconnectedText3;

    private LinearLayout sharePlayLayout;
    private LinearLayout shareDirectLayout;

    private TextView shareTitle;
    private TextView shareDescription;

    private TextView shareGoogleText;
    private TextView shareApkText;

    private ImageView imgBack;


    private LinearLayout lnlAds;
    private LinearLayout ownAdsLayout;

    /**
     * Assigned in onCreate from ApplicationHelper and read only by doActionWithIsIranian.
     */
    private boolean isIranianUser;
    private CardView crdContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnected);

        // The views must be found before setTextValues and doActionWithIsIranian use them, or
        // those calls would hit null fields.
        initializeViews();
        setTextValues();

        // Read after the views are found and before doActionWithIsIranian, which depends on it.
        isIranianUser = ApplicationHelper.getIsIranian(this);

        doActionWithIsIranian();

        setupClickListeners();
    }

    /**
     * When the flag is true, the card becomes visible, the native ad is bound into this activity,
     * and the direct-share row is shown. When it is false, both are set to GONE.
     */
    private void doActionWithIsIranian() {
        if (isIranianUser) {
            crdContainer.setVisibility(View.VISIBLE);
            NativeAdHelper.bindNativeAd(this);
            shareDirectLayout.setVisibility(View.VISIBLE);
        } else {
            shareDirectLayout.setVisibility(View.GONE);
            crdContainer.setVisibility(View.GONE);
        }
    }

    private void initializeViews() {
        disconnectedText1 = findViewById(R.id.disconnected_text_1);
        disconnectedText2 = findViewById(R.id.disconnected_text_2);
        disconnectedText3 = findViewById(R.id.disconnected_text_3);
        sharePlayLayout = findViewById(R.id.share_play_ly);
        shareDirectLayout = findViewById(R.id.share_direct_ly);
        shareTitle = findViewById(R.id.share_title);
        shareDescription = findViewById(R.id.share_desc);
        shareGoogleText = findViewById(R.id.share_google_play);
        shareApkText = findViewById(R.id.share_apk);
        imgBack = findViewById(R.id.back_img_view);
        ownAdsLayout = findViewById(R.id.own_ads_layout);
        crdContainer = findViewById(R.id.crd_container);
    }

    private void setTextValues() {
        disconnectedText1.setText(R.string.disconnected_text_1);
        disconnectedText2.setText(R.string.disconnected_text_2);
        disconnectedText3.setText(R.string.disconnected_text_3);

        shareTitle.setText(R.string.share_text);
        shareDescription.setText(R.string.share_desc);
        shareGoogleText.setText(R.string.share_google_play);
        shareApkText.setText(R.string.apk_share_app);
    }

    private void setupClickListeners() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever activity is below it in the task.
                finish();
            }
        });


        // Sends the same fixed subject and ApplicationHelper share text as ConnectedActivity,
        // through a chooser.
        shareDirectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareUiString = ApplicationHelper.getShareUiString(DisConnectedActivity.this);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "با استفاده از لینک زیر فیلترشکن پرقدرت ببر سیاه را نصب کنید");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareUiString);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        sharePlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play-store sharing is delegated to Utils.shareApp.
                Utils.shareApp(DisConnectedActivity.this);
            }
        });
    }
}
