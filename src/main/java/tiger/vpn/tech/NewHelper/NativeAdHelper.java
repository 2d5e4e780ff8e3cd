/*
 * Caches a remote JSON house ad in the SharedPreferences file ad_prefs, storing the raw JSON and
 * its fetch time. fetchAdData downloads with Volley only when there is no cached ad, or when its
 * cacheTime in minutes has passed. getAdData parses the stored JSON into a NativeAd on every call.
 * bindNativeAd fills the ad card of an activity and hides it unless ApplicationHelper.getIsIranian
 * is true and a stored ad exists and is active. A click on the card is routed by actionType to the
 * Play Store or to a URL.
 */
package tiger.vpn.tech.NewHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import tiger.vpn.tech.R;
import tiger.vpn.tech.helper.ApplicationHelper;

public class NativeAdHelper {

    /**
     * One preferences file holds both the ad JSON and the time of the last successful fetch.
     */
    private static final String SHARED_PREFS_NAME = "ad_prefs";
    private static final String AD_FETCH_TIME_KEY = "ad_fetch_time";
    private static final String AD_DATA_KEY = "ad_data";

    public static void bindNativeAd(Activity activity) {
        NativeAd ad = getAdData(activity);
        CardView cardAdContainer = activity.findViewById(R.id.card_ad_container_id);

        // Checked before the ad fields, so the card is hidden even when valid ad data is stored.
        if (!ApplicationHelper.getIsIranian(activity)){
            cardAdContainer.setVisibility(View.GONE);
            return;
        }

        if (ad == null) {
            cardAdContainer.setVisibility(View.GONE);
            return;
        }

        if (!ad.isActive()) {
            cardAdContainer.setVisibility(View.GONE);
            return;
        }


        TextView adTitle = activity.findViewById(R.id.ad_title_id);
        TextView adDescription = activity.findViewById(R.id.ad_description_id);
        ImageView adIcon = activity.findViewById(R.id.ad_icon_id);
        TextView adCtaActionBtn = activity.findViewById(R.id.ad_cta_action_btn_id);


        adTitle.setText(ad.getTitle());
        adDescription.setText(ad.getDescription());

        // Shows the app logo while the icon loads.
        Glide.with(activity).load(ad.getIconUrl()).placeholder(R.drawable.applogo).into(adIcon);

        adCtaActionBtn.setText(ad.getCtaLabel());

        // The click handler captures this parsed ad, so a later fetch does not change the action
        // until the card is bound again.
        cardAdContainer.setOnClickListener(view -> handleAdAction(ad,activity));
        cardAdContainer.setVisibility(View.VISIBLE);
    }

    public static void fetchAdData(Context context) {
        NativeAd ad = getAdData(context);

        // With cacheTime 30, a fetch made 20 minutes ago is still fresh and no request is sent.
        if (ad != null && !isAdExpired(context, ad.getCacheTimeMinutes())) {
            // Ad data is valid and cached, return early
            return;
        }

        String url = getAdUrl();

        // Creates a new Volley queue on every call that actually fetches.
        RequestQueue queue = Volley.newRequestQueue(context);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws when cacheTime is missing or not an int, so such a
                            // response is neither stored nor timestamped.
                            int cacheTime = response.getInt("cacheTime");

                            // The whole response is stored as text; it is parsed again only when
                            // read by getAdData.
                            saveAdData(context, response.toString());
                            saveFetchTime(context);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request keeps the old cache and leaves the fetch time
                        // unchanged, so the next call tries again.
                        error.printStackTrace();
                    }
                });

        queue.add(request);
    }

    /**
     * Devices whose default language is fa get the separate ad file.
     */
    private static String getAdUrl() {
        String language = Locale.getDefault().getLanguage();
        if ("fa".equals(language)) {
            return "https://ads.example/ad-fa.json";
        } else {
            return "https://ads.example/ad.json";
        }
    }

    /**
     * Without a stored fetch time, lastFetchTime is 0, so the ad always counts as expired.
     */
    private static boolean isAdExpired(Context context, int cacheTimeMinutes) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        long lastFetchTime = prefs.getLong(AD_FETCH_TIME_KEY, 0);
        long currentTime = System.currentTimeMillis();
        // For example, 15 minutes is 15 * 60 * 1000 = 900000 ms.
        long cacheTimeMillis = cacheTimeMinutes * 60 * 1000L;
        return (currentTime - lastFetchTime) > cacheTimeMillis;
    }

    private static void saveAdData(Context context, String data) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(AD_DATA_KEY, data);
        // apply writes in the background, so a read right after this sees the new value in memory.
        editor.apply();
    }

    private static void saveFetchTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(AD_FETCH_TIME_KEY, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Returns null when nothing is stored or a required field is missing or of the wrong type;
     * packageName and url may be absent and default to null.
     */
    public static NativeAd getAdData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        String adData = prefs.getString(AD_DATA_KEY, null);
        if (adData != null) {
            try {
                JSONObject json = new JSONObject(adData);
                return new NativeAd(
                        json.getString("title"),
                        json.getString("description"),
                        json.getString("iconUrl"),
                        json.getString("ctaLabel"),
                        json.getInt("actionType"),
                        json.optString("packageName", null),
                        json.optString("url", null),
                        json.getInt("cacheTime"),
                        json.getBoolean("isActive")
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static void handleAdAction(NativeAd ad, Context context) {
        // actionType 0 opens a store page and 1 opens a URL, when the ad has one; any other value
        // makes the click do nothing.
        switch (ad.getActionType()) {
            case 0:
                openPlayStore(ad.getPackageName(), context);
                break;
            case 1:
                String url = ad.getUrl();
                if (url != null) openUrl(url, context);
                break;
        }
    }

    private static void openPlayStore(String packageName, Context context) {
        try {
            // Tries the market scheme first and falls back to the web store page when no app
            // handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(webIntent);
        }
    }

    private static void openUrl(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Starts the intent only when some activity resolves it, so an unhandled URL is silently
        // ignored.
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            context.startActivity(intent);
        }
    }
}
