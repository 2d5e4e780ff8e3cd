/*
 * Callbacks for a server fetch: the raw response body or the Volley error.
 */
package tiger.vpn.tech.helper;

import com.android.volley.VolleyError;

public interface ServerResponseListener {
    void onResponse(String response);
    void onErrorResponse(VolleyError error);
}
