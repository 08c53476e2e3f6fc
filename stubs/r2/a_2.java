// Stand-in for the measurement SDK's boolean preference.
package r2;

public class a_2 extends h_2 {
    public a_2(Y_2 prefs, String key) {
        super(prefs, key);
    }

    public void a(boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
