package com.vallaria.classicyulutw;

/**
 * Process-wide mutable flags and texts. They return to these defaults whenever the process
 * restarts.
 */
public class AppState {

    public static boolean adsEnabled = false;

    public static boolean adLoading = false;

    public static String shareText = "";

    public static String shareTitle = "";

    public static String sourceText = "";

}
