// Stand-in for the UP ads SDK (an ad service, not rebuilt): it only keeps whether the app is paused.
package com.up.ads;

public final class UPAdsSdk {

    private static boolean paused;

    private UPAdsSdk() {
    }

    public static void onApplicationResume() {
        paused = false;
    }

    public static void onApplicationPause() {
        paused = true;
    }

    public static boolean isPaused() {
        return paused;
    }
}
