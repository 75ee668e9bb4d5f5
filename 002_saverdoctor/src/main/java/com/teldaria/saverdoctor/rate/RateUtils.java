/*
 * Opens the store page for this app's own package through SystemUtils, which shows a toast instead
 * when no store app can open it.
 */
package com.teldaria.saverdoctor.rate;

import android.content.Context;

import com.teldaria.saverdoctor.util.SystemUtils;

public class RateUtils {
    /** The app's own store page, where the user rates it. */
    public static void openRatePage(Context context) {
        SystemUtils.openMarketPage(context, context.getPackageName());
    }
}
