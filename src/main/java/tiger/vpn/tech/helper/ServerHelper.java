/*
 * Fetches one server's configuration over HTTP and stores it locally. getServerJsonFromBackend
 * sends a GET request; on success, handleApiResponse parses the body and either saves the server's
 * data object through ModelSaver or clears the stored server details. Only after that is the
 * optional listener told, so it can read the saved state. Failures skip handleApiResponse and go
 * straight to the listener.
 */
package tiger.vpn.tech.helper;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import tiger.vpn.tech.Api.Response.GetProxiesResponse;
import tiger.vpn.tech.GeneralAppApi.GetServerDTO;
import tiger.vpn.tech.model.V2Servers;

public class ServerHelper {
    /**
     * The base path, the package name and the server id are joined as given, without encoding, so
     * each value has to already be a valid path segment.
     */
    public static void getServerJsonFromBackend(Context context, String appPackageName, String serverId, ServerResponseListener serverResponseListener) {
        // Prepare the API URL
        String proxiesUrl = "https://api.example/api/GetServer/jaguar/" + appPackageName + "/" + serverId;

        // Create a StringRequest and add it to the Volley request queue
        StringRequest stringRequest = new StringRequest(Request.Method.GET, proxiesUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Save the server details from the API response
                        handleApiResponse(response, context);
                        // The listener may be null; the server is still saved.
                        if (serverResponseListener != null) {
                            serverResponseListener.onResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        if (serverResponseListener != null) {
                            serverResponseListener.onErrorResponse(error);
                        }

                    }
                });
        // A 12000 ms timeout with zero retries means a slow server fails after one 12-second
        // attempt and is not asked again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(12000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }

    public static void handleApiResponse(String apiResponse, Context context) {
        // If parsing yields null, the stored server details are left unchanged.
        GetProxiesResponse proxiesResponse = JsonParser.parseJsonServer(apiResponse);

        if (proxiesResponse != null) {
            V2Servers server = proxiesResponse.getV2Servers();


            // Check if the server is not null
            if (server != null) {
                // Retrieve and handle each attribute from the server response
                String serverId = server.getServerId();
                String serverName = server.getServerName();
                String serverIp = server.getIp();
                String config = server.getV2Config();
                String location = server.getLocation();

                // Save the server to local storage if valid configuration is available
                if(serverId!=null && serverIp!=null && serverName!=null && config!=null && location!=null){
                    // All five fields must be non-null, though empty strings pass. The raw
                    // response is then parsed again, and its "data" member is deserialized as
                    // GetServerDTO and saved.
                    ModelSaver.saveServer(context, new Gson().fromJson(com.google.gson.JsonParser.parseString(apiResponse).getAsJsonObject().get("data"), GetServerDTO.class));
                }else{
                    // Any missing field clears the stored details with five empty strings, so a
                    // stale server is not kept.
                    ApplicationHelper.setServerDetails(context,"","","","","");
                }
            }else {
                // A missing server object clears the details the same way.
                ApplicationHelper.setServerDetails(context,"","","","","");
            }
        }
    }
    }
