/*
 * Gson model of one server as the backend sends it in data.serverDTO and as ModelSaver stores it.
 */
package tiger.vpn.tech.GeneralAppApi;

public class GetServerDTO {

    /**
     * Kept as text; Gson also reads a numeric id into this String field, e.g. 7 as "7".
     */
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
