// Stand-in for the measurement SDK's session timer: B() starts a session when the last one timed out.
package r2;

public class d_2 {
    private final m0_2 app;

    public d_2(m0_2 app) {
        this.app = app;
    }

    public void B() {
        long now = System.currentTimeMillis();
        if (app.D.y(now)) {
            app.D.N.b(now);
        }
    }
}
