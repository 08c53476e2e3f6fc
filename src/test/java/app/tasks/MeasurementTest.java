/*
 * Covers TaskRunnable kinds 11 to 23 against a measurement app, r2.m0_2, under Robolectric.
 * started() builds an app and runs the kind-12 start-up on its worker. onWorker submits a job
 * through F.B and blocks on its FutureTask, and logged() searches lines logged under the FA tag by
 * prefix. Jobs that touch worker state go through onWorker, while the rest run directly on the
 * test thread. An empty onWorker job is used to wait for work queued earlier.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * This waits up to ten seconds. An exception from the job surfaces as an ExecutionException
     * whose cause is the original exception, which the interceptor test checks.
     */
    static void onWorker(r2.m0_2 app, Runnable job) throws Exception {
        FutureTask<Void> done = new FutureTask<>(job, null);
        app.F.B(done);
        done.get(10, TimeUnit.SECONDS);
    }

    /** A measurement app after its start-up (kind 12). */
    static r2.m0_2 started() throws Exception {
        r2.m0_2 app = new r2.m0_2(RuntimeEnvironment.getApplication());
        onWorker(app, new TaskRunnable(app, 12, new r2.D0_2()));
        return app;
    }

    static boolean logged(String message) {
        // Matching is by prefix, so callers pass only the fixed start of a message that may end
        // with values.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.startsWith(message));
    }

    @Test
    public void delayedTaskRunsOnceOnTheWorker() throws Exception {
        r2.m0_2 app = started();
        List<Thread> runs = new ArrayList<>();
        r2.n_2 task = new r2.n_2(() -> runs.add(Thread.currentThread()));
        task.c = 5;
        // The job runs once directly and once on the worker. Yet the body runs a single time,
        // never on the test thread, and c drops from 5 to 0.
        TaskRunnable job = new TaskRunnable(task, 11, new r2.v0_2(app));
        job.run();
        onWorker(app, job);
        assertEquals(1, runs.size());
        assertTrue(runs.get(0) != Thread.currentThread());
        assertEquals(0, task.c);
    }

    @Test
    public void userPropertiesAreStoredAndRemovedForKnownApps() throws Exception {
        r2.y1_2 service = new r2.y1_2(started());
        onWorker(service.app, new TaskRunnable(service, 23, null));
        // Only apps put in y.apps take properties, so the write for "other" is dropped.
        service.y.apps.put("app", new r2.u1_2("app"));
        r2.p0_2 binder = new r2.p0_2(service);
        new TaskRunnable(binder, 13, new r2.e_2("app", new r2.g_2("level", 3))).run();
        new TaskRunnable(binder, 13, new r2.e_2("other", new r2.g_2("level", 4))).run();
        assertEquals(3, service.y.properties.get("app").get("level"));
        assertNull(service.y.properties.get("other"));
        // A null value removes the key instead of storing null.
        new TaskRunnable(binder, 13, new r2.e_2("app", new r2.g_2("level", null))).run();
        assertFalse(service.y.properties.get("app").containsKey("level"));
    }

    @Test
    public void triggersNewerThanTheirRecordAreQueued() throws Exception {
        r2.m0_2 app = started();
        app.D.D().put(1, 100L);
        app.D.D().put(2, 200L);
        // Trigger 1 is newer (150 over 100) and replaces its record. Trigger 2 is older (100 under
        // 200), so the record keeps 200. Trigger 3 has no record and is stored as 7. R() is empty
        // afterwards.
        onWorker(app, new TaskRunnable(List.of(new r2.r1_2(1, 150), new r2.r1_2(2, 100), new r2.r1_2(3, 7)), 14, app.L));
        assertEquals(150L, (long) app.D.D().get(1));
        assertEquals(200L, (long) app.D.D().get(2));
        assertEquals(7L, (long) app.D.D().get(3));
        assertTrue(app.L.R().isEmpty());
    }

    @Test
    public void aChangedAppInstanceIdEndsTheSession() throws Exception {
        r2.m0_2 app = started();
        // Drains the worker before N and S.L are set below.
        onWorker(app, () -> { });
        app.D.N.b(123L);
        app.S.L = null;
        // With S.L null, the first id is stored and N is left at 123. A different second id
        // replaces S.L and resets N to 0.
        new TaskRunnable("first", 15, app.L).run();
        assertEquals(123L, app.D.N.a());
        new TaskRunnable("second", 15, app.L).run();
        assertEquals("second", app.S.L);
        assertEquals(0L, app.D.N.a());
    }

    @Test
    public void sessionIdNeedsConsentAndALiveSession() throws Exception {
        r2.m0_2 app = started();
        List<Object> received = new ArrayList<>();
        com.google.android.gms.internal.measurement.V_2 receiver = received::add;
        long live = System.currentTimeMillis();
        app.D.N.b(live);
        new TaskRunnable(app.L, 16, receiver).run();
        // A session time 31 minutes in the past makes the receiver get null. So does the call
        // after N is given a y0_2 built with false.
        app.D.N.b(live - 31 * 60 * 1000L);
        new TaskRunnable(app.L, 16, receiver).run();
        app.D.N.b(live);
        app.L.N(new r2.y0_2(null, false, 0));
        new TaskRunnable(app.L, 16, receiver).run();
        assertEquals(live, received.get(0));
        assertEquals(2, received.subList(1, 3).stream().filter(value -> value == null).count());
        // A RemoteException from the receiver is logged, not thrown.
        new TaskRunnable(app.L, 16, (com.google.android.gms.internal.measurement.V_2) value -> {
            throw new RemoteException("gone");
        }).run();
        assertTrue(logged("getSessionId failed with exception"));
    }

    @Test
    public void measurementEnabledFlagIsStored() throws Exception {
        r2.m0_2 app = started();
        // Kind 17 with false makes j() report false.
        new TaskRunnable(app.L, 17, false).run();
        assertFalse(app.j());
    }

    @Test
    public void dmaConsentIsKeptOnlyFromAHighEnoughSource() throws Exception {
        r2.m0_2 app = started();
        app.Q.z = new r2.F_2();
        // Source 20 is stored first, and source 30 is then refused as lower precedence, so the
        // stored DMA settings keep 20. Q.z is null by the end.
        onWorker(app, new TaskRunnable(app.L, 18, new r2.p_2(true, 20, null, null)));
        onWorker(app, new TaskRunnable(app.L, 18, new r2.p_2(false, 30, null, null)));
        assertEquals(20, r2.p_2.c(app.D.C().getString("dma_consent_settings", null)).a);
        assertTrue(logged("Setting DMA consent"));
        assertTrue(logged("Lower precedence consent source ignored, proposed source: 30"));
        assertNull(app.Q.z);
    }

    @Test
    public void anInterceptorIsSetOnce() throws Exception {
        com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service =
                new com.google.android.gms.measurement.internal.AppMeasurementDynamiteService();
        service.c = started();
        O1.g_2 interceptor = new O1.g_2(new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        // Kind 19 sets L.z. A second non-null interceptor fails with the "already set" message,
        // and null clears the field.
        onWorker(service.c, new TaskRunnable(service, 19, interceptor));
        assertSame(interceptor, service.c.L.z);
        try {
            onWorker(service.c, new TaskRunnable(service, 19,
                    new O1.g_2(new Messenger(new Handler(Looper.getMainLooper())).getBinder())));
            fail();
        } catch (ExecutionException e) {
            assertEquals("EventInterceptor already set.", e.getCause().getMessage());
        }
        onWorker(service.c, new TaskRunnable(service, 19, null));
        assertNull(service.c.L.z);
    }

    @Test
    public void currentScreenReachesTheService() throws Exception {
        r2.m0_2 app = started();
        // With Q.z null, the screen cannot be sent and the failure is logged.
        new TaskRunnable(app.Q, 20, null).run();
        assertTrue(logged("Failed to send current screen to service"));
        app.Q.z = new r2.F_2();
        // Each send appends the id, name, class name and package to z.a. A null screen is sent as
        // id 0 with null names.
        new TaskRunnable(app.Q, 20, new r2.W0_2("Home", "HomeActivity", 7)).run();
        new TaskRunnable(app.Q, 20, null).run();
        String pkg = app.w.getPackageName();
        assertEquals("[[7, Home, HomeActivity, " + pkg + "], [0, null, null, " + pkg + "]]", app.Q.z.a.toString());
        // A service that throws makes the send log a different message from the missing-service
        // case.
        app.Q.z = new r2.F_2() {
            @Override
            public void y(long id, Object name, Object className, String packageName) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        new TaskRunnable(app.Q, 20, null).run();
        assertTrue(logged("Failed to send current screen to the service"));
    }

    @Test
    public void aDisconnectIsHandledOnce() throws Exception {
        r2.m0_2 app = started();
        app.Q.z = new r2.F_2();
        r2.e1_2 connection = new r2.e1_2(app.Q);
        // The first disconnect clears Q.z and logs it; the second finds nothing to do and logs
        // nothing.
        onWorker(app, new TaskRunnable(connection, 21, new ComponentName("a", "b")));
        assertNull(app.Q.z);
        assertTrue(logged("Disconnected from device MeasurementService"));
        ShadowLog.clear();
        onWorker(app, new TaskRunnable(connection, 21, new ComponentName("a", "b")));
        assertFalse(logged("Disconnected"));
    }

    @Test
    public void uploadServiceStartsOnceAndRunsPendingWork() throws Exception {
        r2.y1_2 service = new r2.y1_2(started());
        // G1_2 is built only for what its constructor does to service. After it, start-up logs
        // "Not all upload components initialized: 6, 5".
        new r2.G1_2(service);
        onWorker(service.app, new TaskRunnable(service, 23, null));
        assertTrue(service.I);
        assertTrue(logged("Not all upload components initialized: 6, 5"));
        long firstOpen = service.E.C.a();
        assertTrue(firstOpen > 0);
        // After the 5 ms sleep a rewritten first-open time would differ, so equality shows the
        // second start leaves it unchanged.
        Thread.sleep(5);
        onWorker(service.app, new TaskRunnable(service, 23, null));
        assertEquals(firstOpen, service.E.C.a());
        assertTrue(logged("Upload service started"));

        List<String> ran = new ArrayList<>();
        // The pending runnable runs on the worker, and L is empty afterwards.
        onWorker(service.app, new TaskRunnable(service, () -> ran.add("pending")));
        assertEquals(List.of("pending"), ran);
        assertTrue(service.L.isEmpty());
    }
}
