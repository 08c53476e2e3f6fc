// Stand-in for the measurement SDK's init parameters: bundle C, origin A.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class b0_2 {
    public Bundle C;
    public Object A;
}
