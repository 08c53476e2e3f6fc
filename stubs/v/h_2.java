// Stand-in for the AndroidX activity recreator: ActivityThread's performStopActivity methods, found once.
package v;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class h_2 {
    public static Method d = find(IBinder.class, boolean.class, String.class);
    public static Method e = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
