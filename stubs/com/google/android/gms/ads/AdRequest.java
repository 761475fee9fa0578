// Plain stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): no ad server is
// here, so nothing is ever loaded or shown.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
