// Stand-in for the Play services messenger wrapper: an android.os.Messenger over an IMessenger binder.
package O1;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public class g_2 {
    public final Messenger a;

    public g_2(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        a = new Messenger(binder);
    }
}
