// Stand-in for the measurement SDK's settings: the app's meta-data and the debug-app system property y.
package r2;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemProperties;

public class f_2 {
    public f0_2 z;
    public Object y;
    private final Context context;

    public f_2(Context context) {
        this.context = context;
        y = SystemProperties.get("debug.firebase.analytics.app", "");
    }

    Bundle meta() {
        return context.getApplicationInfo().metaData;
    }

    public boolean D(Object unused, E_2 flag) {
        return Boolean.TRUE.equals(C(flag.name));
    }

    public A0_2 A(String key) {
        return A0_2.of(C(key));
    }

    public Boolean C(String key) {
        Bundle meta = meta();
        return meta != null && meta.containsKey(key) ? meta.getBoolean(key) : null;
    }

    /** Whether the app is the services package, which declares the receiver and service itself. */
    public boolean H() {
        return "com.google.android.gms".equals(context.getPackageName());
    }
}
