/*
 * Drives the kind-12 start-up of r2.m0_2 with different meta-data, init bundles and stored
 * preferences. Each test then checks what start-up leaves in the measurement SharedPreferences
 * file and in the log. start() rewrites the shared application's metaData, builds a fresh app and
 * runs start-up on the worker, then an empty worker job, before checking start_completed. Every
 * app reads and writes the same preference file, so tests set or clear it between starts to
 * control what each run sees.
 */
package app.tasks;

import static app.tasks.MeasurementTest.logged;
import static app.tasks.MeasurementTest.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * One Application object serves every app in a test, so meta-data and preferences carry over
     * between start() calls.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /** Sets the app's meta-data from key, value pairs, and starts a new measurement app with the init bundle. */
    private r2.m0_2 start(Bundle init, Object... meta) throws Exception {
        Bundle data = new Bundle();
        // meta alternates key and value. Boolean values are stored as booleans and everything else
        // is cast to String, so an odd-length array or a non-String value throws.
        for (int i = 0; i < meta.length; i += 2) {
            if (meta[i + 1] instanceof Boolean) {
                data.putBoolean((String) meta[i], (Boolean) meta[i + 1]);
            } else {
                data.putString((String) meta[i], (String) meta[i + 1]);
            }
        }
        context.getApplicationInfo().metaData = data;
        r2.m0_2 app = new r2.m0_2(context);
        r2.D0_2 config = new r2.D0_2();
        // init goes into g.C; null means start-up gets no init bundle.
        config.g = new com.google.android.gms.internal.measurement.b0_2();
        config.g.C = init;
        onWorker(app, new TaskRunnable(app, 12, config));
        // Waits for work queued by start-up to finish before start_completed is read.
        onWorker(app, () -> { });
        assertTrue(app.D.C().getBoolean("start_completed", false));
        return app;
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void startUpInitialisesEachComponentOnce() throws Exception {
        r2.m0_2 app = start(null);
        assertTrue(app.T);
        assertEquals(app.a0, app.c0.get());
        assertTrue(logged("App measurement initialized, version: 95001"));
        assertTrue(logged("To enable faster debug mode event logging run"));
        assertFalse(logged("Not all components initialized"));
        assertTrue(logged("App is missing INTERNET permission"));
        assertTrue(logged("Uploading is not possible"));
        long firstOpen = app.D.C.a();
        // The first-open time stored at start-up equals d0.
        assertEquals(app.d0, firstOpen);
        try {
            // A second start-up on the same app throws, and onWorker reports it as an
            // ExecutionException.
            onWorker(app, new TaskRunnable(app, 12, new r2.D0_2()));
            fail();
        } catch (ExecutionException e) {
            assertEquals("Can't initialize twice", e.getCause().getMessage());
        }

        ShadowLog.clear();
        // A later app with x set and a q_2 built around it logs the incomplete-components message
        // without the debug hint. It keeps the earlier first-open time instead of rewriting it
        // after the sleep.
        r2.m0_2 later = new r2.m0_2(context);
        later.x = "origin";
        new r2.q_2(later);
        Thread.sleep(5);
        onWorker(later, new TaskRunnable(later, 12, new r2.D0_2()));
        assertTrue(logged("Not all components initialized"));
        assertFalse(logged("To enable faster debug mode"));
        assertEquals(firstOpen, later.D.C.a());
    }

    @Test
    public void consentDefaultsComeFromSettingsThenTheInitBundle() throws Exception {
        // A meta-data default is stored with source -10, and allow false is written as denied.
        start(null, "google_analytics_default_allow_analytics_storage", false);
        assertEquals("-10;analytics_storage=denied", prefs().getString("consent_settings", null));
        // With measurement.consent_status on, an allow of true for ad_storage is written as
        // granted.
        start(null, "measurement.consent_status", true, "google_analytics_default_allow_ad_storage", true);
        assertEquals("-10;ad_storage=granted", prefs().getString("consent_settings", null));

        // An existing "-20" setting wins over the meta-data default and is left as is. Once prefs
        // are cleared, the init bundle's value is stored with source 30.
        prefs().edit().putString("consent_settings", "-20").commit();
        start(null, "google_analytics_default_allow_ad_storage", false);
        assertEquals("-20", prefs().getString("consent_settings", null));
        prefs().edit().clear().commit();
        start(bundle("ad_storage", "granted"));
        assertEquals("30;ad_storage=granted", prefs().getString("consent_settings", null));
    }

    @Test
    public void dmaDefaultsAndPersonalizedAdsFollowTheirPrecedence() throws Exception {
        Bundle init = bundle("ad_user_data", "granted");
        init.putString("allow_personalized_ads", "false");
        // The meta-data default at -10 beats the init bundle's ad_user_data, and
        // allow_personalized_ads from that bundle is not stored.
        start(init, "google_analytics_default_allow_ad_user_data", false);
        assertEquals("-10;ad_user_data=denied", prefs().getString("dma_consent_settings", null));
        assertNull(prefs().getString("allow_personalized_ads", null));

        prefs().edit().clear().commit();
        // Without the meta-data default, the bundle's value is stored at source 30 and
        // allow_personalized_ads is saved. A later "true" does not replace the stored "false".
        start(init);
        assertEquals("30;ad_user_data=granted", prefs().getString("dma_consent_settings", null));
        assertEquals("false", prefs().getString("allow_personalized_ads", null));
        init.putString("allow_personalized_ads", "true");
        start(init);
        assertEquals("false", prefs().getString("allow_personalized_ads", null));
    }

    @Test
    public void tcfListenerIsRegisteredUnlessTurnedOff() throws Exception {
        // With google_analytics_tcf_data_enabled false, no listener is kept in L.O.
        assertNull(start(null, "measurement.tcf", true, "google_analytics_tcf_data_enabled", false).L.O);
        r2.m0_2 app = start(null, "measurement.tcf", true);
        // Writing IABTCF_TCString to the B() preferences reaches the listener, which copies it to
        // stored_tcf_param once the worker has run.
        app.D.B().edit().putString("IABTCF_TCString", "CP").commit();
        onWorker(app, () -> { });
        assertEquals("CP", prefs().getString("stored_tcf_param", null));
    }

    @Test
    public void triggersAreWatchedWhenTheFlagIsOn() throws Exception {
        start(null);
        // A plain start registers no receiver, while measurement.triggers registers an h.w_2. The
        // broadcast then makes the queued trigger (4, 9) get stored.
        assertTrue(shadowOf(context).getRegisteredReceivers().isEmpty());
        r2.m0_2 app = start(null, "measurement.triggers", true);
        assertTrue(shadowOf(context).getRegisteredReceivers().get(0).broadcastReceiver instanceof h.w_2);
        app.L.R().add(new r2.r1_2(4, 9));
        context.sendBroadcast(new android.content.Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
        // Idling the main looper delivers the broadcast, and the empty worker job waits for the
        // work that the broadcast queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        onWorker(app, () -> { });
        assertEquals(9L, (long) app.D.D().get(4));
    }

    @Test
    public void uploadKeepsTheAppIdsAndClearsPrefsWhenTheyChange() throws Exception {
        // This grants INTERNET and ACCESS_NETWORK_STATE and declares the receiver and service for
        // this package. The plain start() in startUpInitialisesEachComponentOnce has none of these
        // and logs the missing INTERNET permission.
        shadowOf(context).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = context.getPackageName();
        receiver.name = "com.google.android.gms.measurement.AppMeasurementReceiver";
        shadowOf(context.getPackageManager()).addOrUpdateReceiver(receiver);
        ServiceInfo service = new ServiceInfo();
        service.packageName = context.getPackageName();
        service.name = "com.google.android.gms.measurement.AppMeasurementService";
        shadowOf(context.getPackageManager()).addOrUpdateService(service);

        // The stored app_instance_id is loaded into S.L, and the ids from meta-data are saved as
        // gmp_app_id and admob_app_id.
        prefs().edit().putString("app_instance_id", "instance").commit();
        r2.m0_2 app = start(null, "google_app_id", "1:a", "com.google.android.gms.ads.APPLICATION_ID", "ca");
        assertEquals("1:a", prefs().getString("gmp_app_id", null));
        assertEquals("ca", prefs().getString("admob_app_id", null));
        assertEquals("instance", app.S.L);
        assertFalse(prefs().getBoolean("deferred_analytics_collection", true));

        // After F(false, true), and with analytics storage denied by default, the next start
        // removes app_instance_id.
        app.L.F(false, true);
        prefs().edit().putString("app_instance_id", "instance").commit();
        start(null, "google_app_id", "1:a", "google_analytics_default_allow_analytics_storage", false);
        assertFalse(prefs().getBoolean("deferred_analytics_collection", true));
        assertNull(prefs().getString("app_instance_id", null));

        // A different google_app_id logs the recheck and replaces gmp_app_id. It also removes
        // consent_settings and leaves measurement_enabled false and deferred_analytics_collection
        // true.
        start(null, "google_app_id", "2:a");
        assertTrue(logged("Rechecking which service to use due to a GMP App Id change"));
        assertEquals("2:a", prefs().getString("gmp_app_id", null));
        assertFalse(prefs().contains("consent_settings"));
        assertFalse(prefs().getBoolean("measurement_enabled", true));
        assertTrue(prefs().getBoolean("deferred_analytics_collection", false));
    }
}
