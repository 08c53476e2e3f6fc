// Stand-in for the measurement SDK's user property of app w.
package r2;

public class e_2 {
    public final g_2 y;
    public final String w;

    public e_2(String appId, g_2 value) {
        w = appId;
        y = value;
    }
}
