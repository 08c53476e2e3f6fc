// Stand-in for the measurement SDK's trigger: id y, time x.
package r2;

public class r1_2 {
    public final int y;
    public final long x;

    public r1_2(int id, long time) {
        y = id;
        x = time;
    }
}
