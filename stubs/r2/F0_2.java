// Stand-in for the measurement SDK's frontend: its setters keep what they are given in r2.Y_2.
package r2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.tasks.TaskRunnable;

public class F0_2 extends c_2 {
    public com.google.android.gms.internal.measurement.f2_2 O;
    public K0_2 P;
    public final C0_2 L;
    public O1.g_2 z;
    private final E.g_2 session;
    private final List<r1_2> triggers = new ArrayList<>();

    public F0_2(m0_2 app) {
        super(app);
        L = new C0_2(app);
        session = new E.g_2(app);
    }

    public G_2 t() {
        return app().S;
    }

    public E.g_2 y() {
        return session;
    }

    public Z0_2 x() {
        return app().Q;
    }

    public f_2 o() {
        return app().C;
    }

    /** Stores the measurement-enabled flag; null removes it. */
    public void F(Boolean enabled, boolean fromUser) {
        SharedPreferences.Editor editor = q().C().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    /** Stores the consent when its source ranks at least as high as the stored one. */
    public void O(y0_2 consent, long time, boolean withTime) {
        if (q().x(consent.b)) {
            N(consent);
        }
    }

    public void N(y0_2 consent) {
        q().C().edit().putString("consent_settings", consent.toString()).apply();
    }

    public void M(p_2 consent, boolean withTime) {
        q().C().edit().putString("dma_consent_settings", consent.b).apply();
    }

    /** Sets a user property, kept under its name. */
    public void L(Object origin, String name, String value, boolean fromUser) {
        new m0.B_2(q(), name).i(value);
    }

    /** Keeps the TCF string of the app's default preferences. */
    public void V() {
        q().C().edit().putString("stored_tcf_param", q().B().getString("IABTCF_TCString", null)).apply();
    }

    public void S() {
        e().J.c("Measurement enabled; starting collection");
    }

    /** Hands the app instance id on to kind 15 on the worker. */
    public void Z(String id) {
        app().F.B(new TaskRunnable(id, 15, this));
    }

    /** The queued triggers. */
    public List<r1_2> R() {
        return triggers;
    }

    /** Records the time of each queued trigger and empties the queue. */
    public void W() {
        for (r1_2 trigger : triggers) {
            q().D().put(trigger.y, trigger.x);
        }
        triggers.clear();
    }
}
