// Stand-in for the Play services instant-app check.
package i2;

import android.content.Context;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    /** Whether the app runs as an instant app. */
    public boolean e() {
        return context.getPackageManager().isInstantApp();
    }
}
