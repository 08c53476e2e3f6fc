// Stand-in for the measurement SDK's string preference: one key of r2.Y_2's preferences; null removes it.
package m0;

public class B_2 extends r2.h_2 {
    public B_2(r2.Y_2 prefs, String key) {
        super(prefs, key);
    }

    public String h() {
        return prefs().getString(key, null);
    }

    public void i(String value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, value).apply();
        }
    }
}
