/*
 * Holds a process-wide flag that is true while a full-screen ad is being launched, so leaving the
 * app for the ad does not start the background timers.
 */
package tiger.vpn.tech.helper;

public class AdShowManager {

    public static boolean isAdLaunching = false;
}
