// Stand-in for the measurement SDK's consent values.
package r2;

import java.util.Locale;

public enum A0_2 {
    UNINITIALIZED, DENIED, GRANTED;

    /** "granted" or "denied", as Bundles carry it. */
    public String word() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static A0_2 of(String word) {
        return GRANTED.word().equals(word) ? GRANTED : DENIED.word().equals(word) ? DENIED : UNINITIALIZED;
    }

    public static A0_2 of(Boolean granted) {
        return granted == null ? UNINITIALIZED : granted ? GRANTED : DENIED;
    }
}
