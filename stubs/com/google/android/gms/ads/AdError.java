// Plain stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): no ad server is
// here, so nothing is ever loaded or shown.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
