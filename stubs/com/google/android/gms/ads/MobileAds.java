// Plain stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): no ad server is
// here, so nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
