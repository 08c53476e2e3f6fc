// Stand-in for the measurement SDK's app instance: its components, counts and start-up state.
package r2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class m0_2 {
    public final Context w;
    public final long d0 = System.currentTimeMillis();
    public final j0_2 F = new j0_2();
    public final K_2 E = new K_2();
    public final f_2 C;
    public final Y_2 D;
    public final F1_2 H;
    public final F0_2 L;
    public final n1_2 G;
    public q_2 R;
    public G_2 S;
    public I_2 P;
    public Z0_2 Q;
    public int a0;
    public final AtomicInteger c0 = new AtomicInteger();
    public String x;
    public boolean T;

    public m0_2(Context context) {
        w = context;
        C = new f_2(context);
        D = new Y_2(this);
        H = new F1_2(this);
        L = new F0_2(this);
        L.initialize();
        G = new n1_2(this);
        G.initialize();
    }

    /** Checks that the component is created. */
    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Checks that the component is created and initialised. */
    public static void h(Object component) {
        i(component);
        if (!((c_2) component).x) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public static void g(Object component) {
        h(component);
    }

    public G_2 o() {
        return S;
    }

    public Z0_2 q() {
        return Q;
    }

    /** Whether uploading is possible: network permissions and a declared receiver and service. */
    public boolean k() {
        return H.v0("android.permission.INTERNET") && H.v0("android.permission.ACCESS_NETWORK_STATE")
                && (i2.b_2.a(w).e() || C.H() || F1_2.Z(w) && F1_2.j0(w));
    }

    /** Whether measurement is enabled: the stored flag, else the meta-data, else true. */
    public boolean j() {
        if (D.C() != null && D.C().contains("measurement_enabled")) {
            return D.C().getBoolean("measurement_enabled", true);
        }
        return !Boolean.FALSE.equals(C.C("firebase_analytics_collection_enabled"));
    }

    /** Checks that start-up has run. */
    public void r() {
        if (!T) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }
}
