// Shared base of the measurement SDK stand-in's preferences: one key of r2.Y_2's SharedPreferences.
package r2;

import android.content.SharedPreferences;

public abstract class h_2 {
    private final Y_2 owner;
    protected final String key;

    protected h_2(Y_2 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    protected SharedPreferences prefs() {
        return owner.C();
    }
}
