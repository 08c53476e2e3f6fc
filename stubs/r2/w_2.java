// Stand-in for the measurement SDK's feature flags; each is off unless the app's meta-data turns it on.
package r2;

public final class w_2 {
    public static final E_2 C0 = new E_2("measurement.triggers");
    public static final E_2 W0 = new E_2("measurement.consent_status");
    public static final E_2 Z0 = new E_2("measurement.consent_time");
    public static final E_2 T0 = new E_2("measurement.tcf");
    public static final E_2 L0 = new E_2("measurement.dma_to_service");
}
