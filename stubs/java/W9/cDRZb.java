/*
 * Stand-in for outside code the ad loaders call where an ad load or show would be (plain): a
 * no-op, so no ad is ever loaded or shown.
 */
package W9;

public final class cDRZb {
    private cDRZb() {
    }

    public static void a() {
    }
}
