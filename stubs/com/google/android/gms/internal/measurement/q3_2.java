// Stand-in for the measurement SDK's consent flag provider: a() gives the consent flag.
package com.google.android.gms.internal.measurement;

public final class q3_2 {
    public static r2.E_2 a() {
        return r2.w_2.W0;
    }
}
