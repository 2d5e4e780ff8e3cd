/*
 * Gson model of the app settings the backend sends in data.appSettingDTO, also stored as JSON by
 * ModelSaver. Field names are the JSON keys, so Gson maps them both ways with no annotations; only
 * the settings the app reads are kept.
 */
package tiger.vpn.tech.GeneralAppApi;

public class GetAppSetting {

    /**
     * AdMob interstitial unit ids: AC after connecting, AD before disconnecting, SP on the splash
     * screen and PreOne before connecting. interPreTwo holds the store page URL that the update
     * and rate dialogs open.
     */
    private String interAC;
    private String interAD;
    private String interSP;
    private String interPreOne;
    private String interPreTwo;
    private String appId;

    /**
     * In seconds; the ad loaders multiply it by 1000.
     */
    private int splashTimeOut;
    private int retryNumber;
    /**
     * In milliseconds, handed to Volley's DefaultRetryPolicy.
     */
    private int responseTimeout;

    private boolean isAdmobActive;
    private boolean isSplashActive;
    private boolean isUpdateForce;
    private boolean isLogAllowed;
    private boolean isAdServerAllowed;
    private boolean checkIp;

    private String shareUi;
    private String storeVersion;
    /**
     * The address fetched through the tunnel to check that it carries traffic.
     */
    private String url;

    public String getInterAC() {
        return interAC;
    }

    public String getInterAD() {
        return interAD;
    }

    public String getInterSP() {
        return interSP;
    }

    public String getInterPreOne() {
        return interPreOne;
    }

    public String getInterPreTwo() {
        return interPreTwo;
    }

    public String getAppId() {
        return appId;
    }

    public int getSplashTimeOut() {
        return splashTimeOut;
    }

    public int getRetryNumber() {
        return retryNumber;
    }

    public int getResponseTimeout() {
        return responseTimeout;
    }

    public boolean isAdmobActive() {
        return isAdmobActive;
    }

    public boolean isSplashActive() {
        return isSplashActive;
    }

    public boolean isUpdateForce() {
        return isUpdateForce;
    }

    public boolean isLogAllowed() {
        return isLogAllowed;
    }

    public boolean isAdServerAllowed() {
        return isAdServerAllowed;
    }

    public boolean isCheckIp() {
        return checkIp;
    }

    public String getShareUi() {
        return shareUi;
    }

    public String getStoreVersion() {
        return storeVersion;
    }

    public String getUrl() {
        return url;
    }
}
