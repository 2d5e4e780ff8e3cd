/*
 * Reads and writes app-wide settings: ad unit ids, splash and network timing, update and logging
 * flags, and the chosen normal server and ad server. Values come from two stores. Many getters ask
 * ModelSaver for a GetAppSetting or server object, while the rest read keys from the private
 * SharedPreferences file named by SHP_NAME. The setters only write that preferences file, each
 * batching its puts into one editor. Getters that read preferences fall back to null, false, 0 or
 * true when the key was never written.
 */
package tiger.vpn.tech.helper;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import tiger.vpn.tech.GeneralAppApi.GetAppSetting;

/**
 * Every member is static, so the class holds no instance state; it is only a set of accessors plus
 * the key names used in the preferences file.
 */
public class ApplicationHelper {


    /**
     * Like the other getters that call ModelSaver.getAppSetting without a check, this assumes a
     * setting object exists; a null result throws NullPointerException here instead of returning a
     * default, unlike getStoreVersion and isUpdateForce.
     */
    public static String getAdmobInterstitialAC(Context context) {
        return ModelSaver.getAppSetting(context).getInterAC();
    }

    public static String getAdmobInterstitialAD(Context context) {

        return ModelSaver.getAppSetting(context).getInterAD();
    }

    public static String getAdmobInterstitialSP(Context context) {
        return ModelSaver.getAppSetting(context).getInterSP();
    }
    public static String getAdmobInterstitialPreOne(Context context) {
        return ModelSaver.getAppSetting(context).getInterPreOne();
    }

    public static String getAdmobInterstitialPreTwo(Context context) {
        return ModelSaver.getAppSetting(context).getInterPreTwo();
    }

    public static String getAdmobAppId(Context context) {
        return   ModelSaver.getAppSetting(context).getAppId();
    }



    /**
     * Reads the banner id from preferences, not from ModelSaver, so it reflects the last
     * setGeneralAppDetails or setAppDetails call and is null if neither has run.
     */
    public static String getAdmobBannerId(Context context) {

        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_BANNER_ID,null);
    }
    public static int getSplashTimeOut(Context context) {
        return   ModelSaver.getAppSetting(context).getSplashTimeOut();
    }


    public static int getRetryNumber(Context context) {

        return   ModelSaver.getAppSetting(context).getRetryNumber();
    }

    public static int getResponseTimeOut(Context context) {
        return   ModelSaver.getAppSetting(context).getResponseTimeout();
    }



    /**
     * The boolean comes straight from the stored setting; there is no default, so the setting must
     * be present before this is called.
     */
    public static boolean getIsAdmobActive(Context context) {

        return  ModelSaver.getAppSetting(context).isAdmobActive();
    }

    /**
     * Location, ip, name and config for the ad server come from the preference keys written by
     * setAdServerDetails or setGeneralAppDetails, while getAdServerId reads
     * ModelSaver.getAdServer, so the id and these fields come from different stores.
     */
    public static String getAdServerLocation(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_AD_SERVER_LOCATION,null);
    }
    public static String getAdServerId(Context context){



        // Depends on ModelSaver.getAdServer returning a non-null object.
        return ModelSaver.getAdServer(context).getId();

    }
    public static String getAdServerIp(Context context){



        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_AD_SERVER_IP,null);

    }
    public static String getAdServerName(Context context){


        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_AD_SERVER_NAME,null);

    }
    public static String getAdServerConfig(Context context){


        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_AD_SERVER_V2_CONFIG,null);

    }
    /**
     * Returns "1" when ModelSaver has no setting yet, so callers get a version string even before
     * any setting is stored.
     */
    public static String getStoreVersion(Context context) {

        GetAppSetting appSetting=ModelSaver.getAppSetting(context);

        if (appSetting!=null){
            return appSetting.getStoreVersion();
        }else
            return "1";
    }


    /**
     * Returns false when no setting is stored, so a missing setting never forces an update.
     */
    public static boolean isUpdateForce(Context context) {
        GetAppSetting appSetting=ModelSaver.getAppSetting(context);

        if (appSetting!=null){
            return appSetting.isUpdateForce();
        }else
            return false;
    }


    public static String getShareUiString(Context context) {
        return ModelSaver.getAppSetting(context).getShareUi();
    }

    public static boolean getIsCheckIp(Context context){
        return ModelSaver.getAppSetting(context).isCheckIp();
    }

    public static String getUrl(Context context){

        return ModelSaver.getAppSetting(context).getUrl();
    }
    public static String getServerApiRoute(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_SERVERAPI,null);
    }
    /**
     * Defaults to true, so logging counts as allowed until a setter stores false.
     */
    public static boolean getIsLogAllowed(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getBoolean(SHP_KEY_IS_LOG_ALLOWED,true);
    }

    public static boolean getIsSplashActive(Context context){
        return ModelSaver.getAppSetting(context).isSplashActive();
    }
    /**
     * Defaults to false, so the ad server counts as not allowed until a setter stores true.
     */
    public static boolean getIsAdServerAllowed(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getBoolean(SHP_KEY_IS_ADD_SERVER_ALLOWED,false);
    }


    /**
     * True only when the app id is non-null and non-empty, e.g. "" gives false. Because it goes
     * through getAdmobAppId, a missing setting throws rather than returning false.
     */
    public static boolean getIsAdmobDtailsExits(Context context){

            String appId = getAdmobAppId(context);
            if (appId != null && !appId.isEmpty()) {
                return true;
            } else
                return false;
    }


    /**
     * Writes every setting plus both server records through one editor, so the whole set becomes
     * visible together. runCount goes to the ad-server run-count key, not the key that getRunCount
     * and increaseRunCount use. Under SharedPreferences rules a null string removes its key, so
     * later reads return the getter's default.
     */
    public static void setGeneralAppDetails(Context context, String appId, String interAC, String interAD,
                                            String interSP,String interPreOne,String interPreTwo, String bannerId, int splashTimeOut,
                                            boolean isAdmob, boolean isSplash,String storeVersion,boolean isUpdateForce
            ,int retryNumber,int responseTimeOut,boolean isCheckIp,String shareUi,String url,String serverApi,
                                            boolean isLogAllowed,boolean isAddServerAllowed,int runCount,String adServerId,String adServerLocation,
                                            String adServerName,String adServerIp,String adServerV2Config,String serverId,
                                            String serverLocation,String serverName,String serverIp,String serverV2Config) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SHP_KEY_INTERSTITIAL_AD, interAD);
        editor.putString(SHP_KEY_INTERSTITIAL_SP,interSP);
        editor.putString(SHP_KEY_INTERSTITIAL_PRE_ONE,interPreOne);
        editor.putString(SHP_KEY_INTERSTITIAL_PRE_TWO,interPreTwo);
        editor.putString(SHP_KEY_APP_ID,appId);
        editor.putString(SHP_KEY_INTERSTITIAL_AC,interAC);
        editor.putString(SHP_KEY_BANNER_ID, bannerId);
        editor.putInt(SHP_KEY_SPLASH_TIME_OUT, splashTimeOut);
        editor.putBoolean(SHP_KEY_IS_ADMOB_ACTIVE,isAdmob);
        editor.putBoolean(SHP_KEY_IS_SPLASH_ACTIVE,isSplash);
        editor.putBoolean(SHP_KEY_IS_LOG_ALLOWED,isLogAllowed);
        editor.putBoolean(SHP_KEY_IS_UPDAE_FORCE,isUpdateForce);
        editor.putString(SHP_KEY_STORE_VERSION,storeVersion);
        editor.putInt(SHP_KEY_RETRYNUMBER,retryNumber);

        editor.putInt(SHP_KEY_RESPONSE_TIMEOUT,responseTimeOut);
        editor.putBoolean(SHP_KEY_CHECK_IP,isCheckIp);
        editor.putString(SHP_KEY_SHARE_UI,shareUi);
        editor.putString(SHP_KEY_URL,url);
        editor.putString(SHP_KEY_SERVERAPI,serverApi);
        editor.putBoolean(SHP_KEY_IS_ADD_SERVER_ALLOWED,isAddServerAllowed);
        editor.putInt(SHP_KEY_ADSERVER_RUNCOUNT,runCount);
        editor.putString(SHP_KEY_AD_SERVER_ID,adServerId);
        editor.putString(SHP_KEY_AD_SERVER_LOCATION,adServerLocation);
        editor.putString(SHP_KEY_AD_SERVER_NAME,adServerName);
        editor.putString(SHP_KEY_AD_SERVER_IP,adServerIp);
        editor.putString(SHP_KEY_AD_SERVER_V2_CONFIG,adServerV2Config);

        editor.putString(SHP_KEY_SERVER_ID,serverId);
        editor.putString(SHP_KEY_SERVER_LOCATION,serverLocation);
        editor.putString(SHP_KEY_SERVER_NAME,serverName);
        editor.putString(SHP_KEY_SERVER_IP,serverIp);
        editor.putString(SHP_KEY_SERVER_V2_CONFIG,serverV2Config);
        // apply updates the in-memory values at once and writes to disk in the background; the
        // caller gets no success result.
        editor.apply();

    }

    /**
     * Writes the same setting keys as setGeneralAppDetails but leaves the stored normal-server and
     * ad-server keys unchanged.
     */
    public static void setAppDetails(Context context, String appId, String interAC, String interAD,
                                     String interSP,String interPreOne,String interPreTwo, String bannerId, int splashTimeOut,
                                     boolean isAdmob, boolean isSplash,String storeVersion,boolean isUpdateForce
    ,int retryNumber,int responseTimeOut,boolean isCheckIp,String shareUi,String url,String serverApi,
                                     boolean isLogAllowed,boolean isAddServerAllowed,int runCount) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SHP_KEY_INTERSTITIAL_AD, interAD);
        editor.putString(SHP_KEY_INTERSTITIAL_SP,interSP);
        editor.putString(SHP_KEY_INTERSTITIAL_PRE_ONE,interPreOne);
        editor.putString(SHP_KEY_INTERSTITIAL_PRE_TWO,interPreTwo);
        editor.putString(SHP_KEY_APP_ID,appId);
        editor.putString(SHP_KEY_INTERSTITIAL_AC,interAC);
        editor.putString(SHP_KEY_BANNER_ID, bannerId);
        editor.putInt(SHP_KEY_SPLASH_TIME_OUT, splashTimeOut);
        editor.putBoolean(SHP_KEY_IS_ADMOB_ACTIVE,isAdmob);
        editor.putBoolean(SHP_KEY_IS_SPLASH_ACTIVE,isSplash);
        editor.putBoolean(SHP_KEY_IS_LOG_ALLOWED,isLogAllowed);
        editor.putBoolean(SHP_KEY_IS_UPDAE_FORCE,isUpdateForce);
        editor.putString(SHP_KEY_STORE_VERSION,storeVersion);
        editor.putInt(SHP_KEY_RETRYNUMBER,retryNumber);

        editor.putInt(SHP_KEY_RESPONSE_TIMEOUT,responseTimeOut);
        editor.putBoolean(SHP_KEY_CHECK_IP,isCheckIp);
        editor.putString(SHP_KEY_SHARE_UI,shareUi);
        editor.putString(SHP_KEY_URL,url);
        editor.putString(SHP_KEY_SERVERAPI,serverApi);
        editor.putBoolean(SHP_KEY_IS_ADD_SERVER_ALLOWED,isAddServerAllowed);
        editor.putInt(SHP_KEY_ADSERVER_RUNCOUNT,runCount);

        editor.apply();
    }

    /**
     * Updates only the five normal-server keys. getServerLocation, getServerIp, getServerName and
     * getServerConfig read them back, but getServerId goes through ModelSaver.getServer instead.
     */
    public static void setServerDetails(Context context,String serverId,String serverLocation,
                                     String serverName,String serverIp,String v2Config) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(SHP_KEY_SERVER_ID,serverId);
        editor.putString(SHP_KEY_SERVER_LOCATION,serverLocation);
        editor.putString(SHP_KEY_SERVER_NAME,serverName);
        editor.putString(SHP_KEY_SERVER_IP,serverIp);
        editor.putString(SHP_KEY_SERVER_V2_CONFIG,v2Config);

        editor.apply();
    }



    /**
     * Updates only the five ad-server keys, which getAdServerLocation, getAdServerIp,
     * getAdServerName and getAdServerConfig read back.
     */
    public static void setAdServerDetails(Context context,String adServerId,String adServerLocation,
                                        String adServerName,String adServerIp,String adServerV2Config) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();



        editor.putString(SHP_KEY_AD_SERVER_ID,adServerId);
        editor.putString(SHP_KEY_AD_SERVER_LOCATION,adServerLocation);
        editor.putString(SHP_KEY_AD_SERVER_NAME,adServerName);
        editor.putString(SHP_KEY_AD_SERVER_IP,adServerIp);
        editor.putString(SHP_KEY_AD_SERVER_V2_CONFIG,adServerV2Config);

        editor.apply();
    }
    /**
     * Like getAdServerId, this reads ModelSaver rather than the SHP_KEY_SERVER_ID preference, and
     * it needs getServer to return a non-null object.
     */
    public static String getServerId(Context context){

        return   ModelSaver.getServer(context).getId();

    }

    public static String getServerLocation(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_SERVER_LOCATION,null);
    }
    public static String getServerIp(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_SERVER_IP,null);
    }
    public static String getServerName(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_SERVER_NAME,null);
    }
    public static String getServerConfig(Context context){

        SharedPreferences sharedPreferences=context.getSharedPreferences(SHP_NAME,MODE_PRIVATE);
        return sharedPreferences.getString(SHP_KEY_SERVER_V2_CONFIG,null);
    }


    /**
     * Name of the private preferences file every method here opens. Changing it, or any key string
     * below, leaves values already stored on a device unreachable.
     */
    public static final String SHP_NAME="ApplicationHelper";
    public static final String SHP_KEY_INTERSTITIAL_AD="SHP_KEY_INTERSTITIAL_AD";
    public static final String SHP_KEY_INTERSTITIAL_SP="SHP_KEY_INTERSTITIAL_SP";
    public static final String SHP_KEY_INTERSTITIAL_PRE_ONE="SHP_KEY_INTERSTITIAL_PRE_ONE";
    public static final String SHP_KEY_INTERSTITIAL_PRE_TWO="SHP_KEY_INTERSTITIAL_PRE_TWO";
    public static final String SHP_KEY_APP_ID="SHP_KEY_APP_ID";
    public static final String SHP_KEY_INTERSTITIAL_AC="SHP_KEY_INTERSTITIAL_AC";
    private static final String SHP_KEY_SPLASH_TIME_OUT="SHP_KEY_SPLASH_TIME_OUT";

    public static final String SHP_KEY_BANNER_ID="SHP_KEY_BANNER_ID";
    private static final String SHP_KEY_IS_ADMOB_ACTIVE="SHP_KEY_IS_ADMOB_ACTIVE";
    private static final String SHP_KEY_IS_SPLASH_ACTIVE="SHP_KEY_IS_SPLASH_ACTIVE";
    private static final String SHP_KEY_IS_LOG_ALLOWED="SHP_KEY_IS_LOG_ALLOWED";
    private static final String SHP_KEY_IS_UPDAE_FORCE="SHP_KEY_IS_UPDAE_FORCE";
    private static final String SHP_KEY_STORE_VERSION="SHP_KEY_STORE_VERSION";
    private static final String SHP_KEY_IS_ADD_SERVER_ALLOWED="SHP_KEY_IS_ADD_SERVER_ALLOWED";
    private static final String SHP_KEY_ADSERVER_RUNCOUNT="SHP_KEY_ADSERVER_RUNCOUNT";


    private static final String SHP_KEY_RETRYNUMBER="SHP_KEY_RETRYNUMBER";
    private static final String SHP_KEY_RESPONSE_TIMEOUT="SHP_KEY_RESPONSE_TIMEOUT";
    private static final String SHP_KEY_CHECK_IP="SHP_KEY_CHECK_IP";
    private static final String SHP_KEY_SHARE_UI="SHP_KEY_SHARE_UI";
    private static final String SHP_KEY_URL="SHP_KEY_URL";
    private static final String SHP_KEY_SERVERAPI="SHP_KEY_SERVERAPI";
    private static final String SHP_KEY_IS_IRANIAN="SHP_KEY_IS_IRANIAN";



    /**
     * The stored key text is SHP_KEY_SERVER_ID3 and differs from the constant's name; existing
     * entries can only be read back while this exact string is kept.
     */
    public static final String SHP_KEY_SERVER_ID="SHP_KEY_SERVER_ID3";
    public static final String SHP_KEY_SERVER_LOCATION="SHP_KEY_SERVER_LOCATION";
    public static final String SHP_KEY_SERVER_NAME="SHP_KEY_SERVER_NAME";
    public static final String SHP_KEY_SERVER_IP="SHP_KEY_SERVER_IP";
    public static final String SHP_KEY_SERVER_V2_CONFIG="SHP_KEY_SERVER_V2_CONFIG";

    public static final String SHP_KEY_AD_SERVER_ID="SHP_KEY_AD_SERVER_ID";
    public static final String SHP_KEY_AD_SERVER_LOCATION="SHP_KEY_AD_SERVER_LOCATION";
    public static final String SHP_KEY_AD_SERVER_NAME="SHP_KEY_AD_SERVER_NAME";
    public static final String SHP_KEY_AD_SERVER_IP="SHP_KEY_AD_SERVER_IP";
    public static final String SHP_KEY_AD_SERVER_V2_CONFIG="SHP_KEY_AD_SERVER_V2_CONFIG";


    /**
     * Launch counter read by getRunCount and written only by increaseRunCount. It is separate from
     * SHP_KEY_ADSERVER_RUNCOUNT, which the detail setters fill.
     */
    private static final String SHP_KEY_RUN_COUNT="SHP_KEY_RUN_COUNT";


    /**
     * Returns 0 until increaseRunCount has run at least once.
     */
    public static int getRunCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME, MODE_PRIVATE);
        return sharedPreferences.getInt(SHP_KEY_RUN_COUNT,0);
    }


    /**
     * Returns the runCount last passed to setGeneralAppDetails or setAppDetails, or 0 if neither
     * has run.
     */
    public static int getAdServerRunCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME, MODE_PRIVATE);
        return sharedPreferences.getInt(SHP_KEY_ADSERVER_RUNCOUNT,0);
    }

    /**
     * Read-modify-write: it reads the current count through getRunCount, adds one and stores it,
     * e.g. 4 becomes 5. At Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
     */
    public static void increaseRunCount(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME, MODE_PRIVATE);

        int count=getRunCount(context);

        count++;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SHP_KEY_RUN_COUNT,count);

        editor.apply();
        editor.commit();
    }



    /**
     * Uses commit, which writes synchronously and blocks the caller until the write finishes;
     * getIsIranian returns false until this has stored a value.
     */
    public static void setIsIranian(Context context,boolean isIranian) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SHP_KEY_IS_IRANIAN,isIranian);
        editor.commit();
    }

    public static boolean getIsIranian(Context context ) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_NAME, MODE_PRIVATE);
        return sharedPreferences.getBoolean(SHP_KEY_IS_IRANIAN,false);
    }
}
