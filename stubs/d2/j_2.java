// Stand-in for the Play services account accessor interface.
package d2;

import android.os.IInterface;

public interface j_2 extends IInterface {
}
