/*
 * Stand-in for outside code the ad loaders call after a load request and where a show would be
 * (plain): a no-op, so no ad is ever shown.
 */
package W9;

public final class cDRZb {
    private cDRZb() {
    }

    public static void a() {
    }
}
