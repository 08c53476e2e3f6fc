// Stand-in for the measurement SDK's start-up component.
package r2;

public class q_2 extends c_2 {
    public q_2(m0_2 app) {
        super(app);
    }

    public void u() {
        initialize();
    }
}
