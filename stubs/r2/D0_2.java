// Stand-in for the measurement SDK's configuration: f and the init parameters g.
package r2;

public class D0_2 {
    public long f;
    public com.google.android.gms.internal.measurement.b0_2 g;
}
