// Stand-in for the measurement SDK's preferences: its own SharedPreferences y and the values kept there.
package r2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

public class Y_2 extends c_2 {
    public SharedPreferences y;
    public final Z_2 C = new Z_2(this, "first_open_time");
    public final Z_2 N = new Z_2(this, "session_id");
    public final m0.B_2 D = new m0.B_2(this, "app_instance_id");
    public final m0.B_2 S = new m0.B_2(this, "feature_rollouts");
    public final m0.B_2 J = new m0.B_2(this, "allow_personalized_ads");
    public final m0.B_2 T = new m0.B_2(this, "ad_id");
    public final a_2 L = new a_2(this, "start_completed");
    public final b_2 V = new b_2(this, "default_event_parameters");
    private final SparseArray<Long> triggerTimes = new SparseArray<>();

    public Y_2(m0_2 app) {
        super(app);
    }

    /** Here z() is the set-up step: it opens the preferences. */
    @Override
    public void z() {
        y = a().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences C() {
        return y;
    }

    /** The app's default preferences. */
    public SharedPreferences B() {
        return PreferenceManager.getDefaultSharedPreferences(a());
    }

    /** The stored consent. */
    public y0_2 E() {
        return y0_2.parse(y.getString("consent_settings", null));
    }

    /** Whether a consent from the source may replace the stored one. */
    public boolean x(int source) {
        return y0_2.h(source, E().b);
    }

    /** The recorded time of each trigger. */
    public SparseArray<Long> D() {
        return triggerTimes;
    }

    /** Whether the session has timed out (30 minutes after its start, kept in N). */
    public boolean y(long now) {
        return now - N.a() >= 30 * 60 * 1000L;
    }

    public void A(boolean deferred) {
        y.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
