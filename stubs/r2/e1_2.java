// Stand-in for the measurement SDK's service connection of client y.
package r2;

public class e1_2 {
    public final Z0_2 y;

    public e1_2(Z0_2 client) {
        y = client;
    }
}
