// Stand-in for the measurement SDK's scheduled-task service.
package r2;

public class v0_2 {
    private final m0_2 app;

    public v0_2(m0_2 app) {
        this.app = app;
    }

    /** Checks that start-up has run. */
    public void b() {
        app.r();
    }

    public j0_2 c() {
        return app.F;
    }
}
