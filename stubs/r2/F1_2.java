// Stand-in for the measurement SDK's utilities: permissions, declarations, ids and the service version.
package r2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

public class F1_2 extends c_2 {
    private long triggerSupport;

    public F1_2(m0_2 app) {
        super(app);
    }

    /** Set-up: triggers are supported from API level 33. */
    public void k0() {
        triggerSupport = Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
    }

    /** 1 when the device supports triggers. */
    public long z0() {
        return triggerSupport;
    }

    /** Whether debug mode is set for this package. */
    public boolean u0(String packageId, Object debugApp) {
        return !TextUtils.isEmpty(packageId) && packageId.equals(debugApp);
    }

    public boolean v0(String permission) {
        return a().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app declares an enabled measurement receiver. */
    public static boolean Z(Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    /** Whether the app declares an enabled measurement service. */
    public static boolean j0(Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    private static boolean declared(Context context, String name, boolean service) {
        ComponentName component = new ComponentName(context, name);
        PackageManager packages = context.getPackageManager();
        try {
            return (service ? packages.getServiceInfo(component, 0) : packages.getReceiverInfo(component, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether an id has changed from a stored one: the GMP app id where there is one, else the AdMob app id. */
    public static boolean e0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(storedAdmobAppId) && !storedAdmobAppId.equals(admobAppId);
    }

    /** Delivers the session id; a RemoteException is logged. */
    public void N(com.google.android.gms.internal.measurement.V_2 receiver, Long sessionId) {
        try {
            receiver.g(sessionId);
        } catch (RemoteException e) {
            e().B.b(e, "Error returning long value to wrapper");
        }
    }

    /** The version of the device's measurement service, in thousands; 0 when it is absent. */
    public int x0() {
        try {
            return a().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
