/*
 * Holds a label, an optional flag drawable, an optional key string and a running count.
 * AnalyticsActivity matches phone ops against the key, tallies them with AddCount and uses the
 * count as a bar height. Both constructors start the count at zero.
 */
package com.cynovio.contactoperators;

import android.graphics.drawable.Drawable;

public class DialogHelper {
    private String name;
    private Drawable flag;
    /**
     * Kept as a float so it can go straight into a chart entry.
     */
    private float count;
    private String draw_url;

    public DialogHelper(String name, Drawable flag) {
        this.name = name;
        this.flag = flag;
        count=0f;
    }

    public DialogHelper(String name, Drawable flag, String draw_url) {
        this.name = name;
        this.flag = flag;
        this.draw_url = draw_url;
        count=0f;
    }

    public void AddCount(){
        count=count+1;
    }

    public String getName() {
        return name;
    }

    public Drawable getFlag() {
        return flag;
    }

    public String getDraw_url() {
        return draw_url;
    }

    public void setDraw_url(String draw_url) {
        this.draw_url = draw_url;
    }

    public float getCount() {
        return count;
    }
}
