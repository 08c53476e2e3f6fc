// Stand-in for the measurement SDK's TCF preference listener: a changed TCF key runs the frontend's P.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

public class f2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final r2.F0_2 frontend;

    public f2_2(int unused, r2.F0_2 frontend) {
        this.frontend = frontend;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            frontend.P.run();
        }
    }
}
