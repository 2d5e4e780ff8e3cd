/*
 * Gson model of the ip service's /json/ answer, with the keys the splash screen reads.
 */
package tiger.vpn.tech.Api;

public class IpApiResponse {

    private String regionName;
    private String city;
    private String isp;
    private String org;
    /**
     * Two-letter code, e.g. "IR".
     */
    private String countryCode;

    public String getRegionName() {
        return regionName;
    }

    public String getCity() {
        return city;
    }

    public String getIsp() {
        return isp;
    }

    public String getOrg() {
        return org;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
