// Stand-in for the measurement SDK's client of the device service z: work waits while z is null.
package r2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class Z0_2 extends c_2 {
    public F_2 z;
    private final List<Runnable> pending = new ArrayList<>();

    public Z0_2(m0_2 app) {
        super(app);
    }

    public void A() {
        initialize();
    }

    /** Runs the task while connected, else keeps it. */
    public void C(Runnable task) {
        if (z != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    /** Drops the kept work. */
    public void I() {
        pending.clear();
    }

    /** Runs the kept work while connected. */
    public void H() {
        if (z == null) {
            e().J.b(pending.size(), "Not connected to service; tasks kept");
            return;
        }
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        tasks.forEach(Runnable::run);
    }

    /** After a successful send, the kept work follows. */
    public void N() {
        H();
    }

    /** Drops the connection, so that the next one starts afresh. */
    public void G(boolean retry) {
        z = null;
        if (retry) {
            H();
        }
    }

    public boolean L() {
        return z != null;
    }

    public F1_2 r() {
        return app().H;
    }

    public u1_2 O(boolean unused) {
        return new u1_2(a().getPackageName());
    }

    /** Fetches the app instance id into the reference through the service. */
    public void D(AtomicReference<Object> id) {
        C(() -> id.set(q().D.h()));
    }
}
