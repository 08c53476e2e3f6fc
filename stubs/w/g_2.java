// Stand-in for the AndroidX ContextCompat receiver registration.
package w;

import android.content.Context;
import android.content.IntentFilter;

public final class g_2 {
    public static void e(Context context, h.w_2 receiver, IntentFilter filter) {
        // This always registers the receiver as exported, whereas ContextCompat.registerReceiver
        // takes that flag from its caller.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
