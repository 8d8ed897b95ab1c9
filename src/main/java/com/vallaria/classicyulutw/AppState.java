/*
 * Holds process-wide mutable flags and link texts for a forced-update prompt and a promotion,
 * which start off and empty.
 */
package com.vallaria.classicyulutw;

public class AppState {

    public static boolean forceUpdateEnabled = false;

    public static boolean promoteEnabled = false;

    public static String promoteText = "";

    public static String forceUpdateUrl = "";

    public static String promoteUrl = "";

}
