// Stand-in for the measurement SDK's consent: a value per type and a source b; a smaller source ranks higher.
package r2;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Locale;

public class y0_2 extends EnumMap<x0_2, A0_2> {
    public final int b;

    public y0_2(EnumMap<x0_2, A0_2> values, int source) {
        super(x0_2.class);
        if (values != null) {
            putAll(values);
        }
        b = source;
    }

    public y0_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
        put(x0_2.AD_STORAGE, A0_2.of(adStorage));
        put(x0_2.ANALYTICS_STORAGE, A0_2.of(analyticsStorage));
    }

    /** Reads the storage consent that a Bundle carries. */
    public static y0_2 c(int source, Bundle bundle) {
        y0_2 consent = new y0_2(null, source);
        for (x0_2 type : new x0_2[] {x0_2.AD_STORAGE, x0_2.ANALYTICS_STORAGE}) {
            consent.put(type, A0_2.of(bundle.getString(type.key())));
        }
        return consent;
    }

    /** Whether some value is set. */
    public boolean r() {
        return values().stream().anyMatch(value -> value != A0_2.UNINITIALIZED);
    }

    /** Whether source a ranks at least as high as source b. */
    public static boolean h(int a, int b) {
        return a <= b;
    }

    /** Whether the type is not denied. */
    public boolean i(x0_2 type) {
        return get(type) != A0_2.DENIED;
    }

    /** The stored form: the source, then type=value for each set value, joined by ';'. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder().append(b);
        forEach((type, value) -> {
            if (value != A0_2.UNINITIALIZED) {
                text.append(';').append(type.key()).append('=').append(value.word());
            }
        });
        return text.toString();
    }

    /** Reads toString()'s form back; null is nothing stored, with source 100. */
    public static y0_2 parse(String text) {
        if (text == null) {
            return new y0_2(null, 100);
        }
        String[] parts = text.split(";");
        y0_2 consent = new y0_2(null, Integer.parseInt(parts[0]));
        for (int i = 1; i < parts.length; i++) {
            String[] entry = parts[i].split("=");
            consent.put(x0_2.valueOf(entry[0].toUpperCase(Locale.ROOT)), A0_2.of(entry[1]));
        }
        return consent;
    }
}
