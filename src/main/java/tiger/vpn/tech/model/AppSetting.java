package tiger.vpn.tech.model;

import java.io.Serializable;

/**
 * Plain holder of app-wide settings with no logic of its own. It implements Serializable and
 * declares no serialVersionUID, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field changes that id, and streams written before the change then fail to
 * deserialize.
 */
public class AppSetting implements Serializable {

    /**
     * Unset fields keep Java defaults: 0 for the ints, false for the booleans and null for the
     * strings. Callers that read a value not yet filled in get those defaults, not an error.
     */
    private int id;
    private String appId;
    private String appTitle;

    private String url;
    private String serverApiRoute;

    private String apiRoute;
    private String banner;
    private String shareUi;
    private String interAC;
    private String interAD;

    private String interSP;
    private String interPreOne;
    private String interPreTwo;
    /**
     * The class does not check its ints. Zero, negative and very large values are stored as given,
     * so any range rule must be enforced where they are read.
     */
    private int responseTimeOut;
    /**
     * The class only stores this count. It never increments, decrements or caps it itself.
     */
    private int adServerRunCount;

    private int retryNumber;
    private int splashTimeOut;
    private String storeVersion;
    private String groupsThatAppIsJoinedIn;
    /**
     * The boolean fields use an is prefix, but their accessors drop it, as in isSplashActive() and
     * setSplashActive(). Bean-style tools see the property "splashActive", while tools that read
     * fields directly see "isSplashActive". Renaming either side can break such a mapping
     * silently.
     */
    private boolean isSplashActive;

    /**
     * This field has no is prefix, unlike its neighbours, so its bean property and field name are
     * both "checkIp".
     */
    private boolean checkIp;
    private boolean isAdServerAllowed;
    private boolean isAdmobActive;
    private boolean isLogAllowed;
    private boolean isUpdateForce;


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
     * Gets the api route.
     *
     * @return the api route
     */
    public String getApiRoute() {
        return apiRoute;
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

    /**
     * These splash accessors carry no Javadoc, unlike the others, but behave the same way: plain
     * read and write with no validation.
     */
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
     * Sets the api route.
     *
     * @param apiRoute the new api route
     */
    public void setApiRoute(String apiRoute) {
        this.apiRoute = apiRoute;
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
        // The setter name drops the is prefix, so bean tools pair it with isUpdateForce() as
        // property "updateForce".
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

    /**
     * The value is stored as given. Nothing here implies a unit, so any unit lives with the caller
     * that reads getSplashTimeOut().
     */
    public void setSplashTimeOut(int splashTimeOut) {
        this.splashTimeOut = splashTimeOut;
    }

    /**
     * The parameter lacks the is prefix, so the field is assigned without "this.". Renaming the
     * parameter to match the field would make the line assign the parameter to itself and leave
     * the field unchanged.
     */
    public void setSplashActive(boolean splashActive) {
        isSplashActive = splashActive;
    }

    /**
     * The same shadowing rule applies here: the field is reached unqualified only because the
     * parameter name differs.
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
     * Checks if is ad server allowed.
     *
     * @return true, if is ad server allowed
     */
    public boolean isAdServerAllowed() {
        return isAdServerAllowed;
    }

    /**
     * Sets the ad server allowed.
     *
     * @param isAdServerAllowed the new ad server allowed
     */
    public void setAdServerAllowed(boolean isAdServerAllowed) {
        this.isAdServerAllowed = isAdServerAllowed;
    }

    /**
     * Gets the ad server run count.
     *
     * @return the ad server run count
     */
    public int getAdServerRunCount() {
        return adServerRunCount;
    }

    /**
     * Sets the ad server run count.
     *
     * @param adServerRunCount the new ad server run count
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

}
