// Stand-in for the measurement SDK's session manager: reaches the app's preferences, logger and clock.
package E;

public class g_2 {
    private final r2.m0_2 app;

    public g_2(r2.m0_2 app) {
        this.app = app;
    }

    public r2.Y_2 q() {
        return app.D;
    }

    public r2.K_2 e() {
        return app.E;
    }

    public Object f() {
        return new h2.b_2();
    }
}
