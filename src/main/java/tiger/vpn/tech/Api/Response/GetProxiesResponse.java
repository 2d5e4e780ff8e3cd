/*
 * Groups four model objects (settings, servers, ad servers and general app data) in one
 * Serializable holder. The fields are public and also have matching getters and setters.
 */
package tiger.vpn.tech.Api.Response;

import java.io.Serializable;

import tiger.vpn.tech.model.AppSetting;
import tiger.vpn.tech.model.GeneralApp;
import tiger.vpn.tech.model.V2AdServers;
import tiger.vpn.tech.model.V2Servers;

/**
 * Java serialization also writes each non-null field, so each field's type must itself be
 * Serializable, or writeObject throws NotSerializableException.
 */
public class GetProxiesResponse implements Serializable {

    public AppSetting appSetting;
    public V2Servers v2Servers;

    public V2AdServers v2AdServers;

    public GeneralApp generalApp;

    public AppSetting getAppSetting() {
        return appSetting;
    }

    public GeneralApp getGeneralApp() {
        return generalApp;
    }

    public V2AdServers getV2AdServers() {
        return v2AdServers;
    }

    public V2Servers getV2Servers() {
        return v2Servers;
    }

    public void setAppSetting(AppSetting appSetting) {
        this.appSetting = appSetting;
    }

    public void setGeneralApp(GeneralApp generalApp) {
        this.generalApp = generalApp;
    }

    public void setV2AdServers(V2AdServers v2AdServers) {
        this.v2AdServers = v2AdServers;
    }

    public void setV2Servers(V2Servers v2Servers) {
        this.v2Servers = v2Servers;
    }
}
