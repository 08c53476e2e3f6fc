// Stand-in for the measurement SDK's session tracker.
package r2;

public class n1_2 extends c_2 {
    public final d_2 A;

    public n1_2(m0_2 app) {
        super(app);
        A = new d_2(app);
    }
}
