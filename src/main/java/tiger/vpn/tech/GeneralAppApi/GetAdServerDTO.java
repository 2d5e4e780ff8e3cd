/*
 * Gson model of the ad server as the backend sends it in data.serverAdDTO (the same keys as
 * serverDTO) and as ModelSaver stores it.
 */
package tiger.vpn.tech.GeneralAppApi;

public class GetAdServerDTO {

    private String id;
    private String serverName;
    private String location;
    private String ip;
    private String config;

    public String getId() {
        return id;
    }

    public String getServerName() {
        return serverName;
    }

    public String getLocation() {
        return location;
    }

    public String getIp() {
        return ip;
    }

    public String getConfig() {
        return config;
    }
}
