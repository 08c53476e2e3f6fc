// Stand-in for one of the measurement SDK's upload components.
package r2;

public class s1_2 extends c_2 {
    public s1_2(y1_2 service) {
        super(service);
    }

    public void x() {
        initialize();
    }
}
