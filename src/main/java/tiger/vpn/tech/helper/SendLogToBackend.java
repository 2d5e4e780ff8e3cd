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

import tiger.vpn.tech.GeneralAppApi.GetGeneralAppDetails;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;

public class SendLogToBackend {
    private static LogStateListener logStateListener;

    public static void handleApiResponse(String apiResponse, Context context) {
        GetGeneralAppDetails generalAppDetails = new Gson().fromJson(apiResponse, GetGeneralAppDetails.class);

        if (generalAppDetails != null) {
            if (generalAppDetails.getData() != null && generalAppDetails.getData().getServerDTO() != null) {
                GetServerDTO serverDTO = generalAppDetails.getData().getServerDTO();

                // Retrieve and handle each attribute from the server response
                String serverId = serverDTO.getId();
                String serverIp = serverDTO.getIp();
                String config = serverDTO.getConfig();
                String location = serverDTO.getLocation();

                // Save the server to local storage if valid configuration is available
                if (config != null) {
                    ModelSaver.saveServer(context, serverDTO);
                } else {
                    ModelSaver.saveServer(context, null);
                }
            }else{
                ModelSaver.saveServer(context, null);
            }

        }
    }

    // Method to send the fail log to the server
    public static void sendFailLogToServer(Context context, String userId, String operator, String isp, String country, String city, String org, LogStateListener logStateListener) {
        // Create a Map to hold the request parameters.
        Map<String, String> params = new HashMap<>();


        // Add the necessary parameters to the Map.
        params.put("ServerId", ApplicationHelper.getServerId(context));
        params.put("UserId", userId);
        params.put("Operator", operator);
        params.put("isp", isp);
        params.put("country", country);
        params.put("city", city);
        params.put("org", org);
        params.put("ApiRoute", "tiger");

        // Create a JSONObject containing the parameters.
        JSONObject parameter = new JSONObject(params);

        // Create a JsonObjectRequest for sending the fail log.
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.POST,
                "https://api.example/api/FailedServer",
                parameter,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // handleApiResponse saves the new server when it has a config and
                        // clears the saved one otherwise; then the listener hears a failed log.
                        handleApiResponse(String.valueOf(response), context);
                        if (ModelSaver.getServer(context) == null) {
                            logStateListener.onErrorResponseLog();
                            return;
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                logStateListener.onResponseLog();
                            }
                        }, 200);

                    }
                },
                new Response.ErrorListener() { // Handle error response
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        logStateListener.onErrorResponseLog();
                    }
                });

        Volley.newRequestQueue(context).add(objectRequest);
    }


    // Method to send the success log to the server
    public static void sendSuccessLogToServer(Context context, String userId, String operator, String isp, String country, String city, String org , LogStateListener logStateListener) {
        // Create a Map to hold the request parameters.
        Map<String, String> params = new HashMap<>();

        // Add the necessary parameters to the Map.
        params.put("ServerId", ApplicationHelper.getServerId(context));
        params.put("UserId", userId);
        params.put("Operator", operator);
        params.put("isp", isp);
        params.put("country", country);
        params.put("city", city);
        params.put("org", org);

        // Create a JSONObject containing the parameters.
        JSONObject parameter = new JSONObject(params);

        // Create a JsonObjectRequest for sending the success log.
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.POST,
                "https://api.example/api/SuccessServerLog",
                parameter,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Handle successful response
                                logStateListener.onResponseLog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();// Handle error response
                        logStateListener.onErrorResponseLog();
                    }
                });

        // Add the request to the Volley request queue.
        Volley.newRequestQueue(context).add(objectRequest);
    }
}
