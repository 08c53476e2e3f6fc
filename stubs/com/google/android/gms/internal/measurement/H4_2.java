// Stand-in for the measurement SDK's TCF flags; only its type is used.
package com.google.android.gms.internal.measurement;

public class H4_2 {
}
