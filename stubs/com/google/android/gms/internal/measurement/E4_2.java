// Stand-in for the measurement SDK's TCF flag provider.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class E4_2 {
    public static final Supplier<Object> x = H4_2::new;
}
