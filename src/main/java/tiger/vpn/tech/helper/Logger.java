/*
 * Static logging entry point whose method body ignores the message.
 */
package tiger.vpn.tech.helper;

public class Logger {
    public static void log(String message){

    }
}
