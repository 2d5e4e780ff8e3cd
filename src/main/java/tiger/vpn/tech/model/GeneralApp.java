package tiger.vpn.tech.model;

import java.io.Serializable;

/**
 * Flat serializable record that joins the app settings with one primary server (id, name,
 * location, ip, config) and one ad server (the same five fields prefixed "adServer"). Like
 * AppSetting, it has no serialVersionUID, so changing the field set breaks deserialization of
 * earlier streams. Nothing here keeps it in step with AppSetting or V2AdServers. Values have to be
 * copied across by hand, and a field added to one class is not picked up by the others.
 */
public class GeneralApp implements Serializable {


    /**
     * Fields start at Java defaults (false, null, 0) until set. A partly filled instance gives
     * null strings, so readers must handle null for any server or ad-server field.
     */
    private boolean isUpdateForce;
    private String appId;
    private String appTitle;
    private String url;
    private String storeVersion;
    private String serverApiRoute;
    private String serverId;

    private String serverName;
    private String location;
    private String ip;
    /**
     * The config is held as an opaque string. This class neither parses nor validates it.
     */
    private String v2Config;
    private String adServerId;

    private String adServerName;
    private String adServerLocation;
    private String adServerIp;
    /**
     * This is kept apart from v2Config so the ad server and the primary server can carry different
     * configs in one instance.
     */
    private String adServerV2Config;

    private String interSP;
    private String interPreOne;
    private String interPreTwo;
    private String interAC;
    private String interAD;
    private String banner;
    private String shareUi;

    /**
     * This has no counterpart in AppSetting, which instead has an apiRoute field that this class
     * lacks.
     */
    private String adServerApiRoute;

    private String groupsThatAppIsJoinedIn;

    /**
     * Spelled "Adserver" here with a lower-case s, while AppSetting uses isAdServerAllowed.
     * Accessor names follow that spelling (isAdserverAllowed, setAdserverAllowed), so code or
     * mappings that copy between the two classes must account for the different names.
     */
    private boolean isAdserverAllowed;
    private boolean isLogAllowed;
    private boolean isAdmobActive;
    private boolean checkIp;

    /**
     * The ints are not range-checked. Zero and negative values are kept as given.
     */
    private int id;
    private int responseTimeOut;
    private int retryNumber;

    private int adServerRunCount;
    private int splashTimeOut;

    private boolean isSplashActive;

    /**
     * Gets the id.
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets the app id.
     *
     * @return the app id
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Gets the app title.
     *
     * @return the app title
     */
    public String getAppTitle() {
        return appTitle;
    }

    /**
     * Gets the url.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Gets the server api route.
     *
     * @return the server api route
     */
    public String getServerApiRoute() {
        return serverApiRoute;
    }

    /**
     * Gets the banner.
     *
     * @return the banner
     */
    public String getBanner() {
        return banner;
    }

    /**
     * Gets the share ui.
     *
     * @return the share ui
     */
    public String getShareUi() {
        return shareUi;
    }

    /**
     * Gets the inter ac.
     *
     * @return the inter ac
     */
    public String getInterAC() {
        return interAC;
    }

    /**
     * Gets the inter ad.
     *
     * @return the inter ad
     */
    public String getInterAD() {
        return interAD;
    }

    /**
     * Gets the inter sp.
     *
     * @return the inter sp
     */
    public String getInterSP() {
        return interSP;
    }

    /**
     * Gets the response time out.
     *
     * @return the response time out
     */
    public int getResponseTimeOut() {
        return responseTimeOut;
    }

    /**
     * Gets the retry number.
     *
     * @return the retry number
     */
    public int getRetryNumber() {
        return retryNumber;
    }

    public int getSplashTimeOut() {
        return splashTimeOut;
    }

    public boolean isSplashActive() {
        return isSplashActive;
    }

    public boolean isAdmobActive() {
        return isAdmobActive;
    }

    /**
     * Gets the store version.
     *
     * @return the store version
     */
    public String getStoreVersion() {
        return storeVersion;
    }

    /**
     * Checks if is update force.
     *
     * @return true, if is update force
     */
    public boolean isUpdateForce() {
        return isUpdateForce;
    }

    /**
     * Gets the groups that app is joined in.
     *
     * @return the groups that app is joined in
     */
    public String getGroupsThatAppIsJoinedIn() {
        return groupsThatAppIsJoinedIn;
    }

    /**
     * Sets the id.
     *
     * @param id the new id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets the app id.
     *
     * @param appId the new app id
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Sets the app title.
     *
     * @param appTitle the new app title
     */
    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    /**
     * Sets the url.
     *
     * @param url the new url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets the server api route.
     *
     * @param serverApiRoute the new server api route
     */
    public void setServerApiRoute(String serverApiRoute) {
        this.serverApiRoute = serverApiRoute;
    }

    /**
     * Sets the banner.
     *
     * @param banner the new banner
     */
    public void setBanner(String banner) {
        this.banner = banner;
    }

    /**
     * Sets the share ui.
     *
     * @param shareUi the new share ui
     */
    public void setShareUi(String shareUi) {
        this.shareUi = shareUi;
    }

    /**
     * Sets the update force.
     *
     * @param isUpdateForce the new update force
     */
    public void setUpdateForce(boolean isUpdateForce) {
        this.isUpdateForce = isUpdateForce;
    }

    /**
     * Sets the inter ac.
     *
     * @param interAC the new inter ac
     */
    public void setInterAC(String interAC) {
        this.interAC = interAC;
    }

    /**
     * Sets the inter ad.
     *
     * @param interAD the new inter ad
     */
    public void setInterAD(String interAD) {
        this.interAD = interAD;
    }

    /**
     * Sets the inter sp.
     *
     * @param interSP the new inter sp
     */
    public void setInterSP(String interSP) {
        this.interSP = interSP;
    }

    /**
     * Sets the response time out.
     *
     * @param responseTimeOut the new response time out
     */
    public void setResponseTimeOut(int responseTimeOut) {
        this.responseTimeOut = responseTimeOut;
    }

    /**
     * Sets the retry number.
     *
     * @param retryNumber the new retry number
     */
    public void setRetryNumber(int retryNumber) {
        this.retryNumber = retryNumber;
    }

    public void setSplashTimeOut(int splashTimeOut) {
        this.splashTimeOut = splashTimeOut;
    }

    /**
     * The parameter name drops the is prefix, and that is what lets the unqualified assignment
     * reach the field. Reusing the field's name would turn this into a self-assignment.
     */
    public void setSplashActive(boolean splashActive) {
        isSplashActive = splashActive;
    }

    /**
     * The same shadowing rule applies: the field is assigned unqualified because the names differ.
     */
    public void setAdmobActive(boolean admobActive) {
        isAdmobActive = admobActive;
    }

    /**
     * Sets the store version.
     *
     * @param storeVersion the new store version
     */
    public void setStoreVersion(String storeVersion) {
        this.storeVersion = storeVersion;
    }

    /**
     * Sets the groups that app is joined in.
     *
     * @param groupsThatAppIsJoinedIn the new groups that app is joined in
     */
    public void setGroupsThatAppIsJoinedIn(String groupsThatAppIsJoinedIn) {
        this.groupsThatAppIsJoinedIn = groupsThatAppIsJoinedIn;
    }

    /**
     * Checks if is log allowed.
     *
     * @return true, if is log allowed
     */
    public boolean isLogAllowed() {
        return isLogAllowed;
    }

    /**
     * Sets the log allowed.
     *
     * @param isLogAllowed the new log allowed
     */
    public void setLogAllowed(boolean isLogAllowed) {
        this.isLogAllowed = isLogAllowed;
    }

    /**
     * Checks if is adserver allowed.
     *
     * @return true, if is adserver allowed
     */
    public boolean isAdserverAllowed() {
        return isAdserverAllowed;
    }

    /**
     * Sets the adserver allowed.
     *
     * @param isAdserverAllowed the new adserver allowed
     */
    public void setAdserverAllowed(boolean isAdserverAllowed) {
        // Bean tools derive the property "adserverAllowed" from this pair, which does not match
        // AppSetting's "adServerAllowed".
        this.isAdserverAllowed = isAdserverAllowed;
    }

    /**
     * Gets the adserver run count.
     *
     * @return the adserver run count
     */
    public int getAdServerRunCount() {
        return adServerRunCount;
    }

    /**
     * Sets the adserver run count.
     *
     * @param adServerRunCount the new adserver run count
     */
    public void setAdServerRunCount(int adServerRunCount) {
        this.adServerRunCount = adServerRunCount;
    }


    /**
     * Gets the inter preferential.
     *
     * @return the interPreOne
     */
    public String getInterPreOne() {
        return interPreOne;
    }

    /**
     * Sets the inter preferential.
     *
     * @param interPreOne the interPreOne to set
     */
    public void setInterPreOne(String interPreOne) {
        this.interPreOne = interPreOne;
    }

    /**
     * Gets the inter preferential.
     *
     * @return the interPreTwo
     */
    public String getInterPreTwo() {
        return interPreTwo;
    }

    /**
     * Sets the inter preferential.
     *
     * @param interPreTwo the interPreTwo to set
     */
    public void setInterPreTwo(String interPreTwo) {
        this.interPreTwo = interPreTwo;
    }


    /**
     * Gets the check ip.
     *
     * @return the checkIp
     */
    public boolean isCheckIp() {
        return checkIp;
    }

    /**
     * Sets the check ip.
     *
     * @param checkIp the checkIp to set
     */
    public void setCheckIp(boolean checkIp) {
        this.checkIp = checkIp;
    }


    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIp() {
        return ip;
    }

    /**
     * The address is stored as a plain string with no format check. Either an IPv4 or an IPv6
     * form, or any other text, is accepted.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getV2Config() {
        return v2Config;
    }

    public void setV2Config(String v2Config) {
        this.v2Config = v2Config;
    }

    public String getAdServerName() {
        return adServerName;
    }

    public void setAdServerName(String adServerName) {
        this.adServerName = adServerName;
    }

    public String getAdServerLocation() {
        return adServerLocation;
    }

    public void setAdServerLocation(String adServerLocation) {
        this.adServerLocation = adServerLocation;
    }

    public String getAdServerIp() {
        return adServerIp;
    }

    /**
     * As with ip, no format check is applied.
     */
    public void setAdServerIp(String adServerIp) {
        this.adServerIp = adServerIp;
    }

    public String getAdServerV2Config() {
        return adServerV2Config;
    }

    public void setAdServerV2Config(String adServerV2Config) {
        this.adServerV2Config = adServerV2Config;
    }

    public String getAdServerId() {
        return adServerId;
    }

    public void setAdServerId(String adServerId) {
        this.adServerId = adServerId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAdServerApiRoute() {
        return adServerApiRoute;
    }

    public void setAdServerApiRoute(String adServerApiRoute) {
        this.adServerApiRoute = adServerApiRoute;
    }
}
