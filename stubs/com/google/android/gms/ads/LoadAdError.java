// Plain stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): no ad server is
// here, so nothing is ever loaded or shown.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
