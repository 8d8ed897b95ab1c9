package com.vallaria.classicyulutw;

/**
 * Ad unit ids, kept as mutable static strings shared across the app.
 */
public class AdUnitIds {

    public static String adUnitIdFirst = "YOUR_AD_UNIT_ID_1";

    public static String adUnitIdSecond = "YOUR_AD_UNIT_ID_2";

    public static String adUnitIdThird = "YOUR_AD_UNIT_ID_3";

    public static String adUnitIdFourth = "YOUR_AD_UNIT_ID_4";

}
