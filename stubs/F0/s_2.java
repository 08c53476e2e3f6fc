// Stand-in for the Play services thread utilities.
package F0;

import android.os.Looper;

public final class s_2 {
    /** Whether the caller runs on the main thread. */
    public static boolean m() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
