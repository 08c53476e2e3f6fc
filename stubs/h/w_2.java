// Stand-in for the measurement SDK's app receiver: new triggers start the trigger task.
package h;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class w_2 extends BroadcastReceiver {
    private final r2.m0_2 owner;

    public w_2(r2.m0_2 owner, int unused) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new r2.o0_2(owner.L, 0).run();
    }
}
