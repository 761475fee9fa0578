// Plain stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): no ad server is
// here, so nothing is ever loaded or shown.
// The banner keeps its place in the layout and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
