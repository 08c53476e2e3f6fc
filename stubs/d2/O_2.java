// Stand-in for the Play services account accessor proxy over a remote binder.
package d2;

import android.os.IBinder;

public class O_2 implements j_2 {
    private final IBinder binder;
    public final String descriptor;
    public final int code;

    public O_2(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
