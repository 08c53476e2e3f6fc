// Stand-in for the measurement SDK's upload service: its components, counts N and O, and pending work L.
package r2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class y1_2 {
    public final m0_2 app;
    public List<Runnable> L;
    public b0_2 G;
    public k_2 y;
    public final f0_2 w = new f0_2();
    public i1_2 E;
    public G1_2 B;
    public U0_2 D;
    public s1_2 A;
    public T_2 z;
    public int N;
    public int O;
    public boolean I;

    public y1_2(m0_2 app) {
        this.app = app;
    }

    /** Checks that the service has started. */
    public void a0() {
        if (!I) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Runs the pending work in order and empties L. */
    public void c0() {
        if (L != null) {
            List<Runnable> pending = new ArrayList<>(L);
            L.clear();
            pending.forEach(Runnable::run);
        }
    }

    public j0_2 c() {
        return app.F;
    }

    public u1_2 M(String appId) {
        return y.apps.get(appId);
    }

    /** Removes the user property. */
    public void w(e_2 property, u1_2 appInfo) {
        Map<String, Object> properties = y.properties.get(appInfo.appId);
        if (properties != null) {
            properties.remove(property.y.name);
        }
    }

    /** Stores the user property. */
    public void J(e_2 property, u1_2 appInfo) {
        y.properties.computeIfAbsent(appInfo.appId, id -> new HashMap<>()).put(property.y.name, property.y.a());
    }

    public f_2 R() {
        return app.C;
    }

    public K_2 e() {
        return app.E;
    }

    /** Checks that the upload component is created and initialised. */
    public static void z(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!((c_2) component).x) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public Object f() {
        return new h2.b_2();
    }

    public void G() {
        e().H.b(y.apps.size(), "Upload service started, apps");
    }
}
