/*
 * Holds two process-wide flags that start false and any class may set.
 */
package tiger.vpn.tech.helper;

public class ConnectToServerChecker {



    public static boolean isConnectedToAdServer =false;

    public static boolean isConnectedToNormalServer=false;
}
