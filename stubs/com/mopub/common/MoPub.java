// Stand-in for the MoPub ad SDK, which no registry here serves: the lifecycle calls that the list
// screens make, which a plain stand-in has no use for.
package com.mopub.common;

import android.app.Activity;

public class MoPub {

    public static void onStart(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
