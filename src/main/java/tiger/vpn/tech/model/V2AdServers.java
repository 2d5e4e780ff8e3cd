package tiger.vpn.tech.model;

import java.io.Serializable;

/**
 * Serializable holder for one ad server. The fields have plain names (serverId, ip, location...),
 * but every accessor adds an "Ad" prefix. Bean-based mapping therefore sees properties such as
 * adServerId and adLocation. Mapping by field name sees serverId and location. The class declares
 * no serialVersionUID, so changing its fields breaks previously serialized data.
 */
public class V2AdServers implements Serializable {

    public String getAdLocation() {
        return location;
    }

    public void setAdLocation(String location) {
        this.location = location;
    }

    private String serverId;
    private String serverName;
    private String location;
    private String ip;
    private String v2Config;



    /**
     * Gets the v2 config.
     *
     * @return the v2 config
     */
    public String getAdV2Config() {
        return v2Config;
    }

    /**
     * Sets the v2 config.
     *
     * @param v2Config the new v2 config
     */
    public void setAdV2Config(String v2Config) {
        // The config string is stored as given, with no parsing.
        this.v2Config = v2Config;
    }

    public String getAdServerId() {
        return serverId;
    }

    public void setAdServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAdServerIp() {
        return ip;
    }

    public void setAdServerIp(String ip) {
        this.ip = ip;
    }

    public void setAdServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getAdServerName() {
        return serverName;
    }

}
