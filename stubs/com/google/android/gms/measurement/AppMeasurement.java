// Stand-in for Google Play services' analytics (AppMeasurement): one instance that keeps whether
// measurement is on, and measures nothing.
package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;

public final class AppMeasurement {

    private static AppMeasurement instance;
    private volatile boolean enabled;

    private AppMeasurement(boolean enabled) {
        this.enabled = enabled;
    }

    public static synchronized AppMeasurement a(Context context, Bundle bundle) {
        if (instance == null) {
            instance = new AppMeasurement(bundle.getBoolean("dataCollectionDefaultEnabled", true));
        }
        return instance;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
