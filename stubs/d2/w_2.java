// Stand-in for the Play services resolve-account response: accessor binder x, result y.
package d2;

import android.os.IBinder;

public class w_2 {
    public IBinder x;
    public a2.b_2 y;
}
