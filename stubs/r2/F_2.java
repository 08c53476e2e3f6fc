// Stand-in for the device's measurement service: keeps what it is sent in a.
package r2;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class F_2 {
    public final List<Object> a = new ArrayList<>();

    /** Takes the current screen. */
    public void y(long id, Object name, Object className, String packageName) throws RemoteException {
        a.add(Arrays.asList(id, name, className, packageName));
    }
}
