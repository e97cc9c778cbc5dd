// Stand-in for an outside game plug-in: it only keeps the activity that it was given.
package com.game.plugin;

import android.app.Activity;

public final class protocol {

    static Activity activity;

    private protocol() {
    }

    public static void r(Activity a) {
        activity = a;
    }
}
