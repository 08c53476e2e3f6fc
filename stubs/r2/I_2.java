// Stand-in for the measurement SDK's local data component.
package r2;

public class I_2 extends c_2 {
    public I_2(m0_2 app) {
        super(app);
    }

    public void A() {
        initialize();
    }

    /** Resets the data: forgets the recorded trigger times. */
    public void E() {
        q().D().clear();
    }
}
