/*
 * Gson model of the ad server as the backend sends it in data.serverAdDTO (the same keys as
 * serverDTO, so the same fields) and as ModelSaver stores it.
 */
package tiger.vpn.tech.GeneralAppApi;

public class GetAdServerDTO extends GetServerDTO {
}
