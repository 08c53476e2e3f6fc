// Stand-in for the measurement SDK's long preference.
package r2;

public class Z_2 extends h_2 {
    public Z_2(Y_2 prefs, String key) {
        super(prefs, key);
    }

    public long a() {
        return prefs().getLong(key, 0L);
    }

    public void b(long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
