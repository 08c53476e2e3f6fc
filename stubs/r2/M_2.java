// Stand-in for the measurement SDK's log channel: writes to android.util.Log at one level.
package r2;

import android.util.Log;

public class M_2 {
    private final int priority;

    public M_2(int priority) {
        this.priority = priority;
    }

    public void a(Object first, Object second, String message) {
        c(message + ": " + first + ", " + second);
    }

    public void b(Object value, String message) {
        c(message + ": " + value);
    }

    public void c(String message) {
        // Always prints; the SDK checks Log.isLoggable first.
        Log.println(priority, "FA", message);
    }
}
