// Stand-in for the measurement SDK's logger: one channel per level.
package r2;

import android.util.Log;

public class K_2 {
    public final M_2 B = new M_2(Log.ERROR);
    public final M_2 E = new M_2(Log.WARN);
    public final M_2 G = new M_2(Log.WARN);
    public final M_2 H = new M_2(Log.INFO);
    public final M_2 I = new M_2(Log.DEBUG);
    public final M_2 J = new M_2(Log.VERBOSE);
}
