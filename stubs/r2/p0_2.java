// Stand-in for the measurement SDK's upload service binder.
package r2;

public class p0_2 {
    public final y1_2 c;

    public p0_2(y1_2 service) {
        c = service;
    }
}
