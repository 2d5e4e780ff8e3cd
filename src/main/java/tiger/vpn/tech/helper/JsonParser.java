/*
 * Turns JSON response strings into GetProxiesResponse wrappers, with one method per payload shape:
 * a single server, a single ad server, a combined general payload, and an app-settings payload.
 * Every method reads the top-level "data" object, copies its fields into one model (V2Servers,
 * V2AdServers, GeneralApp or AppSetting), and sets only that model on a new GetProxiesResponse,
 * leaving its other slots untouched. The org.json getters throw JSONException when a key is absent
 * or cannot be converted to the requested type. Each method catches that exception and returns
 * null, so a caller gets either a fully populated model or null, never a partial one.
 */
package tiger.vpn.tech.helper;

import org.json.JSONException;
import org.json.JSONObject;

import tiger.vpn.tech.Api.Response.GetProxiesResponse;
import tiger.vpn.tech.model.AppSetting;
import tiger.vpn.tech.model.GeneralApp;
import tiger.vpn.tech.model.V2AdServers;
import tiger.vpn.tech.model.V2Servers;

public class JsonParser {


    /**
     * Expects a body like
     * {"data":{"id":...,"serverName":...,"location":...,"ip":...,"config":...}}, and all five keys
     * are required. getString also accepts non-string values by converting them to text, so a
     * numeric id of 7 is stored as "7".
     */
    public static GetProxiesResponse parseJsonServer(String apiResponse) {
        try {
            // Malformed JSON makes this constructor throw, which lands in the catch below and
            // yields null.
            JSONObject jsonObject = new JSONObject(apiResponse);
            // getJSONObject requires "data" to be a nested object; a string, array or null in that
            // position also throws.
            JSONObject dataObject = jsonObject.getJSONObject("data");

            String id = dataObject.getString("id");
            String serverName = dataObject.getString("serverName");
            String location = dataObject.getString("location");
            // Logger.log has an empty body, so this call produces no output.
            Logger.log("loc : "+location);
            String ip = dataObject.getString("ip");
            String config = dataObject.getString("config");

            V2Servers v2Servers = new V2Servers();

            v2Servers.setServerId(id);
            v2Servers.setServerName(serverName);
            v2Servers.setLocation(location);
            v2Servers.setIp(ip);
            v2Servers.setV2Config(config);

            // Only the V2Servers slot is set here, so the response's other models stay at whatever
            // GetProxiesResponse starts them as.
            GetProxiesResponse proxiesResponse = new GetProxiesResponse();
            proxiesResponse.setV2Servers(v2Servers);
            return proxiesResponse;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Takes the same input shape and key names as parseJsonServer, but stores the values in a
     * V2AdServers through its Ad-prefixed setters and places it in the response's ad-server slot.
     */
    public static GetProxiesResponse parseJsonAdServer(String apiResponse) {
        try {
            JSONObject jsonObject = new JSONObject(apiResponse);
            JSONObject dataObject = jsonObject.getJSONObject("data");

            String id = dataObject.getString("id");
            String serverName = dataObject.getString("serverName");
            String location = dataObject.getString("location");
            String ip = dataObject.getString("ip");
            String config = dataObject.getString("config");

            V2AdServers v2AdServers = new V2AdServers();

            v2AdServers.setAdServerId(id);
            v2AdServers.setAdServerName(serverName);
            v2AdServers.setAdLocation(location);
            v2AdServers.setAdServerIp(ip);
            v2AdServers.setAdV2Config(config);

            GetProxiesResponse proxiesResponse = new GetProxiesResponse();
            proxiesResponse.setV2AdServers(v2AdServers);
            return proxiesResponse;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Expects data to hold three required nested objects, serverDTO, serverAdDTO and
     * appSettingDTO, and flattens all of them into one GeneralApp. A missing field in any one of
     * them makes the whole call return null.
     */
    public static GetProxiesResponse parseJsonGeneral(String apiResponse) {
        try {
            JSONObject jsonObject = new JSONObject(apiResponse);
            JSONObject dataObject = jsonObject.getJSONObject("data");

            JSONObject serverDTO = dataObject.getJSONObject("serverDTO");
            JSONObject serverADDTO = dataObject.getJSONObject("serverAdDTO");
            JSONObject appSettingDTO = dataObject.getJSONObject("appSettingDTO");

            //-------------- Server DTO -----------------------
            String serverId = serverDTO.getString("id");
            String serverName = serverDTO.getString("serverName");
            String location = serverDTO.getString("location");
            String v2config = serverDTO.getString("config");
            String ip = serverDTO.getString("ip");

            //--------------- Server AD DTO -----------------------
            String adServerId = serverADDTO.getString("id");
            String adServerName = serverADDTO.getString("serverName");
            String adLocation = serverADDTO.getString("location");
            String adV2config = serverADDTO.getString("config");
            String adServerIp = serverADDTO.getString("ip");

            //---------------- App Setting DTO ----------------------

            int appSettingId = appSettingDTO.getInt("id");
            String apiRoute = appSettingDTO.getString("apiRoute");
            String appTitle = appSettingDTO.getString("appTitle");
            String interAC = appSettingDTO.getString("interAC");
            String interAD = appSettingDTO.getString("interAD");
            String interSP = appSettingDTO.getString("interSP");
            String interPreOne = appSettingDTO.getString("interPreOne");
            String interPreTwo = appSettingDTO.getString("interPreTwo");
            int splashTimeOut = appSettingDTO.getInt("splashTimeOut");
            int retry_number = appSettingDTO.getInt("retryNumber");
            int response_timeout = appSettingDTO.getInt("responseTimeout");
            // getBoolean accepts true or false, or the strings "true" and "false" in any letter
            // case; any other value throws.
            boolean isAdmobActive = appSettingDTO.getBoolean("isAdmobActive");
            boolean isSplashActive = appSettingDTO.getBoolean("isSplashActive");
            boolean update_force = appSettingDTO.getBoolean("isUpdateForce");
            String shareUi = appSettingDTO.getString("shareUi");
            String storeVersion = appSettingDTO.getString("storeVersion");
            boolean checkIp = appSettingDTO.getBoolean("checkIp");
            String url = appSettingDTO.getString("url");
            String groups = appSettingDTO.getString("groupsThatAppIsJoinedIn");
            String serverApiRoute = appSettingDTO.getString("serverApiRoute");
            String appId = appSettingDTO.getString("appId");
            String bannerId = appSettingDTO.getString("bannerId");
            boolean isLogAllowed = appSettingDTO.getBoolean("isLogAllowed");
            boolean isAdServerAllowed = appSettingDTO.getBoolean("isAdServerAllowed");
            int timerCounter = appSettingDTO.getInt("timerCounter");

            GeneralApp general_app = new GeneralApp();
            general_app.setAdmobActive(isAdmobActive);
            general_app.setAppTitle(appTitle);

            general_app.setServerId(serverId);
            general_app.setAppId(appId);
            general_app.setBanner(bannerId);

            general_app.setAdServerId(adServerId);
            general_app.setAdServerIp(adServerIp);
            general_app.setAdServerLocation(adLocation);
            general_app.setAdServerName(serverName);
            // The app-settings timerCounter value is stored as the ad-server run count.
            general_app.setAdServerRunCount(timerCounter);
            general_app.setAdServerV2Config(adV2config);

            general_app.setCheckIp(checkIp);
            general_app.setGroupsThatAppIsJoinedIn(groups);
            general_app.setInterAC(interAC);
            general_app.setInterAD(interAD);
            general_app.setInterPreOne(interPreOne);
            general_app.setInterPreTwo(interPreTwo);
            general_app.setAdServerName(adServerName);
            general_app.setInterSP(interSP);
            general_app.setLogAllowed(isLogAllowed);
            general_app.setResponseTimeOut(response_timeout);
            general_app.setRetryNumber(retry_number);
            general_app.setUrl(url);
            general_app.setUpdateForce(update_force);
            general_app.setStoreVersion(storeVersion);
            general_app.setSplashTimeOut(splashTimeOut);
            general_app.setShareUi(shareUi);

            general_app.setLocation(location);
            general_app.setV2Config(v2config);
            general_app.setIp(ip);
            general_app.setSplashActive(isSplashActive);
            general_app.setAdServerApiRoute(serverApiRoute);
            general_app.setServerApiRoute(serverApiRoute);
            general_app.setAdserverAllowed(isAdServerAllowed);
            general_app.setAdServerApiRoute(apiRoute);
            general_app.setServerName(serverName);


            // Only the GeneralApp slot of the response is filled by this method.
            GetProxiesResponse proxiesResponse = new GetProxiesResponse();
            proxiesResponse.setGeneralApp(general_app);
            return proxiesResponse;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the app settings directly from data rather than from a nested appSettingDTO. It uses
     * the same key names as the appSettingDTO block of parseJsonGeneral and fills an AppSetting
     * placed in the response's app-setting slot.
     */
    public static GetProxiesResponse parseJsonApiSetting(String apiResponse) {
        try {
            JSONObject jsonObject = new JSONObject(apiResponse);
            JSONObject dataObject = jsonObject.getJSONObject("data");


            // Unlike parseJsonGeneral, this method keeps the numeric id and passes it to setId.
            int id = dataObject.getInt("id");
            String apiRoute = dataObject.getString("apiRoute");
            String appTitle = dataObject.getString("appTitle");
            String interAC = dataObject.getString("interAC");
            String interAD = dataObject.getString("interAD");
            String interSP = dataObject.getString("interSP");
            String interPreOne = dataObject.getString("interPreOne");
            String interPreTwo = dataObject.getString("interPreTwo");
            int splashTimeOut = dataObject.getInt("splashTimeOut");
            int retry_number = dataObject.getInt("retryNumber");
            int response_timeout = dataObject.getInt("responseTimeout");
            boolean isAdmobActive = dataObject.getBoolean("isAdmobActive");
            boolean isSplashActive = dataObject.getBoolean("isSplashActive");
            boolean update_force = dataObject.getBoolean("isUpdateForce");
            String shareUi = dataObject.getString("shareUi");
            String storeVersion = dataObject.getString("storeVersion");
            boolean checkIp = dataObject.getBoolean("checkIp");
            String url = dataObject.getString("url");
            String groups = dataObject.getString("groupsThatAppIsJoinedIn");
            String serverApiRoute = dataObject.getString("serverApiRoute");
            String appId = dataObject.getString("appId");
            String bannerId = dataObject.getString("bannerId");
            boolean isLogAllowed = dataObject.getBoolean("isLogAllowed");
            boolean isAdServerAllowed = dataObject.getBoolean("isAdServerAllowed");
            int timerCounter = dataObject.getInt("timerCounter");

            AppSetting appSetting = new AppSetting();
            appSetting.setUpdateForce(update_force);
            appSetting.setStoreVersion(storeVersion);
            appSetting.setAppId(appId);
            appSetting.setBanner(bannerId);
            appSetting.setInterAC(interAC);
            appSetting.setInterAD(interAD);
            appSetting.setInterSP(interSP);
            appSetting.setInterPreOne(interPreOne);
            appSetting.setInterPreTwo(interPreTwo);
            appSetting.setSplashTimeOut(splashTimeOut);
            appSetting.setAdmobActive(isAdmobActive);
            appSetting.setSplashActive(isSplashActive);
            appSetting.setResponseTimeOut(response_timeout);
            appSetting.setRetryNumber(retry_number);
            appSetting.setShareUi(shareUi);
            appSetting.setCheckIp(checkIp);
            appSetting.setUrl(url);
            appSetting.setGroupsThatAppIsJoinedIn(groups);
            appSetting.setAppTitle(appTitle);
            appSetting.setApiRoute(apiRoute);
            appSetting.setId(id);
            appSetting.setServerApiRoute(serverApiRoute);
            appSetting.setLogAllowed(isLogAllowed);
            appSetting.setAdServerAllowed(isAdServerAllowed);
            // timerCounter maps to the ad-server run count, the same mapping parseJsonGeneral
            // uses.
            appSetting.setAdServerRunCount(timerCounter);


            GetProxiesResponse proxiesResponse = new GetProxiesResponse();
            proxiesResponse.setAppSetting(appSetting);
            return proxiesResponse;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }




}
