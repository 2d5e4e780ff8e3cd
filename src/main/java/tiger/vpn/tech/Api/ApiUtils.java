/*
 * Holds two fixed endpoint URLs as constants for the app's network requests.
 */
package tiger.vpn.tech.Api;

public class ApiUtils {

    public static final String GET_APP_Server="https://shop2.server-api.example/api/GetServer/teta/Hetzner_Online_AG/Irancell";

    public static final String GET_GENERAL_APP_DATA="https://settings-api.example/api/AppSetting/dragon";
}
