// Stand-in for the measurement SDK's consent types.
package r2;

import java.util.Locale;

public enum x0_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA;

    /** The name a Bundle or a stored consent carries it under. */
    public String key() {
        return name().toLowerCase(Locale.ROOT);
    }
}
