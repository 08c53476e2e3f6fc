// Stand-in for the measurement SDK's upload preferences: the first open time C.
package r2;

public class i1_2 extends c_2 {
    public final Z_2 C;

    public i1_2(y1_2 service) {
        super(service);
        C = new Z_2(q(), "upload_first_open_time");
    }

    public void x() {
        initialize();
    }
}
