// Shared base of the measurement SDK stand-in's components: owner w_3 (m0_2 or y1_2), initialised flag x.
package r2;

import android.content.Context;

public abstract class c_2 {
    public final Object w_3;
    public boolean x;

    protected c_2(Object owner) {
        w_3 = owner;
        if (owner instanceof y1_2) {
            ((y1_2) owner).N++;
        } else {
            ((m0_2) owner).a0++;
        }
    }

    public m0_2 app() {
        return w_3 instanceof y1_2 ? ((y1_2) w_3).app : (m0_2) w_3;
    }

    /** Initialises the component once and counts it. */
    public void initialize() {
        if (x) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (w_3 instanceof y1_2) {
            ((y1_2) w_3).O++;
        } else {
            ((m0_2) w_3).c0.incrementAndGet();
        }
        x = true;
    }

    /** Checks that the component is initialised. */
    public void z() {
        if (!x) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Checks that the caller runs on the owner's worker thread. */
    public void s() {
        app().F.s();
    }

    public K_2 e() {
        return app().E;
    }

    public Context a() {
        return app().w;
    }

    public Y_2 q() {
        return app().D;
    }
}
