// Stand-in for the measurement SDK's trigger flag provider: a() gives the trigger flag.
package com.google.android.gms.internal.measurement;

public final class s4_2 {
    public static r2.E_2 a() {
        return r2.w_2.C0;
    }
}
