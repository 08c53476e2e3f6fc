// Stand-in for the measurement SDK's result receiver, handed in by the caller.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface V_2 {
    void g(Object value) throws RemoteException;
}
