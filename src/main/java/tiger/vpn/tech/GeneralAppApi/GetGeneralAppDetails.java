/*
 * Gson model of the backend's general app answer (getgeneralapp, FailedServer): a top-level
 * "data" object holding the server, the ad server and the app settings.
 */
package tiger.vpn.tech.GeneralAppApi;

public class GetGeneralAppDetails {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private GetServerDTO serverDTO;
        private GetAdServerDTO serverAdDTO;
        private GetAppSetting appSettingDTO;

        public GetServerDTO getServerDTO() {
            return serverDTO;
        }

        public GetAdServerDTO getServerAdDTO() {
            return serverAdDTO;
        }

        public GetAppSetting getAppSettingDTO() {
            return appSettingDTO;
        }
    }
}
