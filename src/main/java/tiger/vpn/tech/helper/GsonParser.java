/*
 * Declares an empty public class with no fields or methods.
 */
package tiger.vpn.tech.helper;

public class GsonParser {}
