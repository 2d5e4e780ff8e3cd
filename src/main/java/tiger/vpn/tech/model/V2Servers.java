package tiger.vpn.tech.model;

import java.io.Serializable;

/**
 * Serializable holder for one normal server, the plain-named twin of V2AdServers: the same five
 * fields, with accessors that carry no "Ad" prefix.
 */
public class V2Servers implements Serializable {

    private String serverId;
    private String serverName;
    private String location;
    private String ip;
    private String v2Config;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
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

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * The config string is stored as given, with no parsing.
     */
    public String getV2Config() {
        return v2Config;
    }

    public void setV2Config(String v2Config) {
        this.v2Config = v2Config;
    }
}
