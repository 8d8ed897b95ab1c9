/*
 * Holds mutable static strings naming the ad unit for each banner and interstitial placement.
 */
package com.vallaria.classicyulutw;

public class AdUnitIds {

    public static String mainBanner = "YOUR_AD_UNIT_ID_1";

    public static String listBanner = "YOUR_AD_UNIT_ID_2";

    public static String splashInterstitial = "YOUR_AD_UNIT_ID_3";

    public static String listInterstitial = "YOUR_AD_UNIT_ID_4";

}
