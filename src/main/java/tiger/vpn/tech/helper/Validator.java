/*
 * A string is valid only when it is non-null and non-empty; whitespace counts as content.
 */
package tiger.vpn.tech.helper;

public class Validator {
    public static boolean isValid(String txt)
    {
        return txt != null && !txt.equals("");
    }
}
