/*
 * Reports connection results to the backend and stores ad-server data. The two send methods put
 * the server id, user id, operator, isp, country, city and org into a JSON object and POST it with
 * Volley. Each reports the outcome through the LogStateListener it is given, and the success log
 * is sent after a 300 ms delay. handleApiResponse parses a general-details response with Gson and
 * saves its ad-server DTO through ModelSaver when that DTO has a config.
 */
package tiger.vpn.tech.helper;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tiger.vpn.tech.GeneralAppApi.GetAdServerDTO;
import tiger.vpn.tech.GeneralAppApi.GetGeneralAppDetails;

public class SendAdServerLogToBackend {

    static private LogStateListener logStateListener;
    /**
     * Assumes the parsed response has data containing a serverAdDTO; if either is missing, the
     * getter chain throws a NullPointerException. Gson returns null for an empty string, and the
     * outer check skips that case.
     */
    static public void handleApiResponse(String apiResponse, Context applicationContext) {
        GetGeneralAppDetails generalAppDetails = new Gson().fromJson(apiResponse, GetGeneralAppDetails.class);
        if (generalAppDetails != null) {
            if (generalAppDetails != null) {
                GetAdServerDTO adServerDTO =
                        generalAppDetails.getData().getServerAdDTO();

                String v2_config = adServerDTO.getConfig();

                // Only a DTO with a non-null config is saved to the ad-server key; one without
                // clears that key.
                if (v2_config != null) {
                    ModelSaver.saveAdServer(applicationContext, adServerDTO);
                } else {
                    ModelSaver.saveAdServer(applicationContext, null);
                }
            } else {
                ModelSaver.saveServer(applicationContext, null);
            }
        }
    }

    /**
     * The listener argument must be non-null, because both callbacks call it without a check.
     * Volley delivers those callbacks on the main thread.
     */
    public static void sendFailLogToServer(Context context,
                                           String android_id, String operatorname, String isp,
                                           String country, String city, String org, String serverId, LogStateListener logStateListener) {
        Map<String, String> params = new HashMap<>();
        params.put("ServerId", serverId);
        params.put("UserId", android_id);
        params.put("Operator", operatorname);
        params.put("isp", isp);
        params.put("country", country);
        params.put("city", city);
        params.put("org", org);
        JSONObject jsonObject = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api-host.example/api/FailedServerLog", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String responseText = String.valueOf(response);
                // The success body is passed as text to ServerHelper.handleApiResponse before the
                // listener is notified.
                ServerHelper.handleApiResponse(responseText, context);
                logStateListener.onResponseLog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                logStateListener.onErrorResponseLog();
            }
        });

        // Volley.newRequestQueue creates and starts a new queue on every call instead of reusing a
        // shared one.
        Volley.newRequestQueue(context).add(jsonObjectRequest);
    }

    public static void sendSuccessLogToServer(Context context, String android_id, String operatorname, String isp,
                                              String country, String city, String org, String adServerId, LogStateListener logStateListener) {

        // new Handler() with no argument binds to the calling thread's Looper, so this method must
        // run on a thread that has one, normally the main thread. The request is built and queued
        // 300 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Map<String, String> params = new HashMap<>();
                // In this request the ServerId field carries the adServerId argument, while the
                // fail log sends serverId.
                params.put("ServerId", adServerId);
                params.put("UserId", android_id);
                params.put("Operator", operatorname);
                params.put("isp", isp);
                params.put("country", country);
                params.put("city", city);
                params.put("org", org);
                JSONObject jsonObject = new JSONObject(params);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api-host.example/api/SuccessServerLog", jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        logStateListener.onResponseLog();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        logStateListener.onErrorResponseLog();
                    }
                });

                Volley.newRequestQueue(context).add(jsonObjectRequest);
            }
        }, 300);
    }
}
