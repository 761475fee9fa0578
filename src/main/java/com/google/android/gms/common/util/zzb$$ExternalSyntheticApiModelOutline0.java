/*
 * Static helpers that each construct one framework object or assign one framework field, all under
 * the overloaded name m; the three empty methods do nothing.
 */
package com.google.android.gms.common.util;

import android.app.job.JobInfo;
import android.media.AudioFocusRequest;
import android.media.MediaCodec;
import android.net.Uri;
import android.view.WindowManager;

import dalvik.system.DelegateLastClassLoader;

public final class zzb$$ExternalSyntheticApiModelOutline0 {
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static AudioFocusRequest.Builder m(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static void m() {
    }

    public static MediaCodec.CryptoInfo.Pattern m(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    /**
     * The returned loader looks up classes in the str path before asking the parent loader.
     */
    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void m(WindowManager.LayoutParams layoutParams, int i) {
        // Changes the caller's params in place, and nothing is returned.
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
