// Stand-in for the measurement SDK's id info: package, GMP app id and AdMob app id I.
package r2;

public class G_2 extends c_2 {
    public long K;
    public String L;
    public long D;
    public String I;
    private String gmpAppId;
    private String packageName;

    public G_2(m0_2 app) {
        super(app);
    }

    /** Reads the app ids from the meta-data. */
    public void A() {
        android.os.Bundle meta = app().C.meta();
        gmpAppId = meta == null ? null : meta.getString("google_app_id");
        I = meta == null ? null : meta.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    /** Set-up: reads the package name. */
    public void F() {
        packageName = a().getPackageName();
    }

    public String C() {
        return packageName;
    }

    public String D() {
        return gmpAppId;
    }

    /** A new app instance id ends the session. */
    public void E() {
        q().N.b(0L);
    }
}
