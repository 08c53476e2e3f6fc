// Stand-in for the measurement SDK's DMA consent: source a, values e, and b, its stored form.
package r2;

import android.os.Bundle;

import java.util.EnumMap;

public class p_2 {
    public final int a;
    public final y0_2 e;
    public final String b;

    public p_2(EnumMap<x0_2, A0_2> values, int source, Boolean dmaRegion, String cpsDisplay) {
        e = new y0_2(values, source);
        a = source;
        b = e.toString();
    }

    public p_2(Boolean adUserData, int source, Boolean dmaRegion, String cpsDisplay) {
        this(adUserData(A0_2.of(adUserData)), source, dmaRegion, cpsDisplay);
    }

    private static EnumMap<x0_2, A0_2> adUserData(A0_2 value) {
        EnumMap<x0_2, A0_2> values = new EnumMap<>(x0_2.class);
        values.put(x0_2.AD_USER_DATA, value);
        return values;
    }

    /** Parses the stored form; null is nothing set, with source 100. */
    public static p_2 c(String text) {
        y0_2 stored = y0_2.parse(text);
        return new p_2(stored, stored.b, null, null);
    }

    /** Reads the DMA consent that a Bundle carries. */
    public static p_2 b(int source, Bundle bundle) {
        return new p_2(adUserData(A0_2.of(bundle.getString(x0_2.AD_USER_DATA.key()))), source, null, null);
    }

    /** "allow_personalized_ads" of the Bundle: "true" or "false", else null. */
    public static Boolean a(Bundle bundle) {
        String value = bundle.getString("allow_personalized_ads");
        return "true".equals(value) ? Boolean.TRUE : "false".equals(value) ? Boolean.FALSE : null;
    }
}
