/*
 * Scales dp by the display density and adds 0.5 before truncating, so 3 dp at density 1.5 gives
 * 4.5 + 0.5, which is 5.
 */
package com.vallaria.classicyulutw;

import android.content.Context;

/**
 * Converts density-independent pixels to whole screen pixels, rounded to the nearest.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
