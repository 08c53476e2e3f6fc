/*
 * Runs one unit of work when run() is called, picking one of thirty branches by the integer kind
 * fixed at construction, and casting target and payload to whatever types that branch expects, so
 * a kind paired with the wrong objects fails with ClassCastException. The branches cover several
 * jobs: showing a popup and clearing its pending reference, recreating an activity through
 * reflected methods, finishing or timing out a messenger connection and its requests, handing
 * connection and sign-in results to a client listener, building the measurement components and
 * their consent defaults, forwarding values to a measurement service client, and passing task
 * results to continuations and listeners. The instance keeps no mutable state of its own: its
 * three fields are final, and each branch changes only the objects it was given. Cases 8 and 9 act
 * on the same listener fields, so whichever of them runs second is the one that starts the client
 * connection.
 */
package app.tasks;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import r2.F1_2;
import r2.G1_2;
import r2.e1_2;
import r2.i1_2;
import r2.n1_2;
import r2.r1_2;
import r2.s1_2;
import r2.u1_2;
import r2.y1_2;

/**
 * Runnable whose work is selected by {@link #kind}; {@link #target} and {@link #payload}
 * are the objects that work acts on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default continuation branch.
     */
    public final int kind;
    /**
     * Object the selected branch mainly acts on; its runtime type depends on kind, and some cases
     * read the main object from payload instead.
     */
    public final Object target;
    /**
     * Second object for the selected branch, such as a popup, a result, a binder or a task; its
     * type also depends on kind.
     */
    public final Object payload;

    /**
     * Takes arguments in the order (target, kind, payload); the second constructor fills the same
     * fields and differs only in argument order.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields as the first constructor, with arguments taken as (payload, target, kind).
     */
    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind to 22, the branch that adds target to the pending runnable list of the payload
     * service and then calls its c0().
     */
    public TaskRunnable(y1_2 payload, Runnable target) {
        this.kind = 22;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Works only through casts and field writes on target and payload; no branch catches
     * ClassCastException, so a wrongly paired kind throws out of run().
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Lets the menu callback see the menu first, then shows the popup only while the
            // anchor view is still attached to a window, which is when getWindowToken() is
            // non-null.
            case 0: {
                n.m_2 presenter = (n.m_2) this.target;
                m.o_2 menu = presenter.y;
                if (menu != null) {
                    m.m_2 callback = menu.e;
                    if (callback != null) {
                        callback.b(menu);
                    }
                }
                View view = (View) presenter.D;
                if (view != null && view.getWindowToken() != null) {
                    n.h_2 popup = (n.h_2) this.payload;
                    // When b() is already true the popup is only recorded; otherwise it is shown
                    // with d(0, 0, false, false) and recorded only if f is set, so a popup with a
                    // null f is never stored in O.
                    if (!popup.b()) {
                        if (popup.f != null) {
                            popup.d(0, 0, false, false);
                            presenter.O = popup;
                        }
                    } else {
                        presenter.O = popup;
                    }
                }
                // Cleared on every path, including when the view has no window token, so the
                // presenter never keeps a stale pending runnable.
                presenter.Q = null;
                return;
            }
            // Creates info.e lazily the first time, so j0() is never called on null.
            case 1: {
                q.A_2 info = ((q.p_2) this.target).s0;
                if (info.e == null) {
                    info.e = new q.x_2();
                }
                info.e.j0();
                return;
            }
            // Stores target into field w of the payload.
            case 2:
                ((v.g_2) this.payload).w = this.target;
                return;
            // Removes target as a lifecycle callback from the payload application.
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((v.g_2) this.target);
                return;
            // Prefers reflected method d, which takes three arguments ending in a reason string,
            // and falls back to e, which takes two; both pass Boolean.FALSE after target.
            case 4:
                try {
                    Method method = v.h_2.d;
                    if (method != null) {
                        method.invoke(this.payload, this.target, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        v.h_2.e.invoke(this.payload, this.target, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only an exception whose class is exactly RuntimeException with a message
                    // starting with "Unable to stop" is rethrown; subclasses such as
                    // NullPointerException, thrown when both d and e are null, are dropped without
                    // logging.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            // Calls i() only when collection b holds at least one element, so an empty b makes
            // this branch a no-op.
            case 5:
                if (!((U.p0_2) this.payload).b.isEmpty()) {
                    ((U.p0_2) this.payload).i();
                    return;
                }
                return;
            case 6: {
                Z1.m_2 connection = (Z1.m_2) this.payload;
                IBinder iBinder = (IBinder) this.target;
                // Held around the writes to y and w and the failure calls so that other code
                // locking on the same connection sees these changes together.
                synchronized (connection) {
                    if (iBinder != null) {
                        try {
                            // A non-null binder is wrapped, w is set to 2, and follow-up work
                            // Z1.k_2(connection, 0) goes to the executor held in connection.B.c;
                            // if the wrapper throws RemoteException its message goes to a(..., 0).
                            connection.y = new O1.g_2(iBinder);
                            connection.w = 2;
                            ((ScheduledExecutorService) connection.B.c).execute(new Z1.k_2(connection, 0));
                            return;
                        } catch (RemoteException e) {
                            connection.a(e.getMessage(), 0);
                            return;
                        }
                    } else {
                        // A null binder fails the connection with a fixed message through the same
                        // a(..., 0) path.
                        connection.a("Null service connection", 0);
                        return;
                    }
                }
            }
            // Timeout handler: it looks the request up by id in connection.A and acts only if the
            // request is still there. For example, if request 5 was already answered and removed,
            // get returns null and nothing happens.
            case 7: {
                Z1.m_2 connection = (Z1.m_2) this.payload;
                int requestId = ((Z1.o_2) this.target).a;
                synchronized (connection) {
                    Z1.o_2 request = (Z1.o_2) connection.A.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        // The request is removed before it is failed, so a response that arrives
                        // later can no longer find it; c() then runs after the map has changed.
                        connection.A.remove(requestId);
                        request.a(new j0.u_2("Timed out waiting for response", null));
                        connection.c();
                        return;
                    }
                    return;
                }
            }
            // Applies a connection result for the client registered under listener.y in the F map;
            // if that map has no entry, the result is dropped.
            case 8: {
                D0.a_2 listener = (D0.a_2) this.target;
                c2.p_2 apiClient = (c2.p_2) ((c2.e_2) listener.B).F.get((c2.a_2) listener.y);
                if (apiClient == null) {
                    return;
                }
                a2.b_2 result = (a2.b_2) this.payload;
                // Result code 0 marks listener.w true, which lets a later case 9 connect right
                // away. A non-zero code skips this block and goes straight to apiClient.o.
                if (result.x == 0) {
                    listener.w = true;
                    b2.b_2 client = (b2.b_2) listener.x;
                    // When client.g() is true, the client connects only if case 9 has already
                    // stored an accessor in z, using the scopes in A; if not, case 9 makes the
                    // call once it stores them. On this path o() is never called.
                    if (client.g()) {
                        if (listener.w) {
                            d2.j_2 accountAccessor = (d2.j_2) listener.z;
                            if (accountAccessor != null) {
                                client.c(accountAccessor, (Set) listener.A);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // When g() is false the client connects with a null accessor and its own a()
                    // set; a SecurityException disconnects it with a message and turns the result
                    // into code 10, which then goes to apiClient.o.
                    try {
                        client.c(null, client.a());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        client.b("Failed to get service from broker.");
                        result = new a2.b_2(10);
                    }
                }
                apiClient.o(result, null);
                return;
            }
            // Checks two result codes in order, response.x and then resolveResponse.y. Any
            // non-zero code goes to listener e(); code 0 in both leads to storing an accessor and
            // scopes.
            case 9: {
                c2.y_2 coordinator = (c2.y_2) this.target;
                u2.i_2 response = (u2.i_2) this.payload;
                a2.b_2 result = response.x;
                if (result.x == 0) {
                    d2.w_2 resolveResponse = response.y;
                    j3.f_2.D(resolveResponse);
                    d2.j_2 accessor = null;
                    result = resolveResponse.y;
                    if (result.x == 0) {
                        D0.a_2 listener = coordinator.i;
                        IBinder binder = resolveResponse.x;
                        // Uses the in-process interface when the binder has one; otherwise it
                        // wraps the binder in a proxy with the same descriptor. A null binder
                        // leaves the accessor null.
                        if (binder != null) {
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof d2.j_2) {
                                accessor = (d2.j_2) queryLocalInterface;
                            } else {
                                accessor = new d2.O_2(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }
                        // This throws NullPointerException if no listener is set, before any
                        // field is written.
                        Objects.requireNonNull(listener);
                        Set scopes;
                        // Without an accessor or a scope set (coordinator.f) the listener is
                        // failed with code 4. Otherwise accessor and scopes are stored for case 8,
                        // and the connection starts here only if case 8 has already set
                        // listener.w.
                        if (accessor == null || (scopes = coordinator.f) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            listener.e(new a2.b_2(4));
                        } else {
                            listener.z = accessor;
                            listener.A = scopes;
                            if (listener.w) {
                                ((b2.b_2) listener.x).c(accessor, scopes);
                            }
                        }
                    } else {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + result, new Exception());
                        coordinator.i.e(result);
                    }
                } else {
                    coordinator.i.e(result);
                }
                // Reached on every path that does not throw, so h.f() runs whatever the outcome.
                coordinator.h.f();
                return;
            }
            // Only checks that target is non-null; nothing else happens.
            case 10:
                Objects.requireNonNull((c2.k_2) this.target);
                return;
            // After service.b(), if F0.s_2.m() is true this same runnable is posted again through
            // service.c().B(this), so the reset below runs only on a pass where m() is false.
            case 11: {
                r2.v0_2 service = (r2.v0_2) this.payload;
                service.b();
                if (F0.s_2.m()) {
                    service.c().B(this);
                    return;
                }
                r2.n_2 delayedTask = (r2.n_2) this.target;
                // Clears the delay and calls c() only if one was pending. For example, c = 1500
                // leads to c = 0 and a call to c(), while c = 0 does nothing.
                boolean wasScheduled = delayedTask.c != 0;
                delayedTask.c = 0L;
                if (wasScheduled) {
                    delayedTask.c();
                    return;
                }
                return;
            }
            // Builds and starts the measurement components, then applies consent defaults and
            // upload checks. It needs the scheduler check s() to pass, and it throws if run twice
            // on the same object.
            case 12: {
                r2.m0_2 measurement = (r2.m0_2) this.target;
                r2.D0_2 config = (r2.D0_2) this.payload;
                r2.j0_2 scheduler = measurement.F;
                r2.m0_2.i(scheduler);
                scheduler.s();
                r2.q_2 initComponent = new r2.q_2(measurement);
                initComponent.u();
                measurement.R = initComponent;
                long configValue = config.f;
                // The new r2.G_2 gets K = 0, L = null and D taken from config.f before A() runs,
                // so A() sees these values.
                r2.G_2 idInfo = new r2.G_2(measurement);
                idInfo.K = 0L;
                idInfo.L = null;
                idInfo.D = configValue;
                idInfo.A();
                measurement.S = idInfo;
                r2.I_2 dataComponent = new r2.I_2(measurement);
                dataComponent.A();
                measurement.P = dataComponent;
                r2.Z0_2 serviceClient = new r2.Z0_2(measurement);
                serviceClient.A();
                measurement.Q = serviceClient;
                F1_2 utils = measurement.H;
                // Each of the three guarded components sets its flag x only after its init call
                // and after c0 is incremented, so a second run throws IllegalStateException at the
                // first guard.
                if (utils.x) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.k0();
                ((r2.m0_2) utils.w_3).c0.incrementAndGet();
                utils.x = true;
                r2.Y_2 prefs = measurement.D;
                if (prefs.x) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.z();
                ((r2.m0_2) prefs.w_3).c0.incrementAndGet();
                prefs.x = true;
                r2.G_2 idComponent = measurement.S;
                if (idComponent.x) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                idComponent.F();
                ((r2.m0_2) idComponent.w_3).c0.incrementAndGet();
                idComponent.x = true;
                r2.K_2 logger = measurement.E;
                r2.m0_2.i(logger);
                r2.M_2 infoLog = logger.H;
                infoLog.b(95001L, "App measurement initialized, version");
                r2.m0_2.i(logger);
                infoLog.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageId = idInfo.C();
                if (TextUtils.isEmpty(measurement.x)) {
                    String message;
                    if (utils.u0(packageId, measurement.C.y)) {
                        r2.m0_2.i(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        r2.m0_2.i(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageId;
                    }
                    infoLog.c(message);
                }
                r2.m0_2.i(logger);
                logger.I.c("Debug-level message logging enabled");
                // Each component increments c0 once. If a0 does not match, both numbers are
                // logged; for example, a0 = 5 and c0 = 4 log 5 and 4 with "Not all components
                // initialized".
                int expectedCount = measurement.a0;
                AtomicInteger initializedCount = measurement.c0;
                if (expectedCount != initializedCount.get()) {
                    r2.m0_2.i(logger);
                    logger.B.a(expectedCount, initializedCount.get(), "Not all components initialized");
                }
                measurement.T = true;
                // Same object as measurement, since both come from target; the second half of this
                // branch uses the name app.
                r2.m0_2 app = (r2.m0_2) this.target;
                b0_2 initParams = config.g;
                r2.j0_2 appScheduler = app.F;
                r2.m0_2.i(appScheduler);
                appScheduler.s();
                s4_2.a();
                r2.E_2 triggersFlag = r2.w_2.C0;
                r2.f_2 settings = app.C;
                boolean triggersEnabled = settings.D(null, triggersFlag);
                F1_2 appUtils = app.H;
                // The receiver for the triggers-available action is registered only when flag C0
                // is on and z0() returns 1.
                if (triggersEnabled) {
                    r2.m0_2.h(appUtils);
                    appUtils.s();
                    if (appUtils.z0() == 1L) {
                        appUtils.s();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        r2.m0_2 owner = (r2.m0_2) appUtils.w_3;
                        h.w_2 receiver = new h.w_2(owner, 4);
                        w.g_2.e(appUtils.a(), receiver, filter);
                        appUtils.e().I.c("Registered app receiver");
                    }
                }
                r2.Y_2 appPrefs = app.D;
                r2.m0_2.h(appPrefs);
                r2.y0_2 consent = appPrefs.E();
                q3_2.a();
                r2.E_2 consentFlag = r2.w_2.W0;
                boolean useConsentStatus = settings.D(null, consentFlag);
                r2.x0_2 analyticsStorage = r2.x0_2.ANALYTICS_STORAGE;
                r2.A0_2 uninitialized = r2.A0_2.UNINITIALIZED;
                long startTime = app.d0;
                r2.F0_2 frontend = app.L;
                // Source of the stored consent, which decides whether defaults may replace it; the
                // checks below accept 0, 10, 30 and 40 as known sources.
                int consentSource = consent.b;
                r2.y0_2 defaultConsent;
                r2.y0_2 emptyConsent;
                // Flag W0 chooses between enum-valued settings (A) and Boolean settings (C); both
                // paths then choose among the same three outcomes.
                if (useConsentStatus) {
                    r2.A0_2 adStorage = settings.A("google_analytics_default_allow_ad_storage");
                    r2.A0_2 analyticsDefault = settings.A("google_analytics_default_allow_analytics_storage");
                    // First choice: a manifest default with source -10, used when at least one of
                    // the two settings is present and appPrefs.x(-10) allows it.
                    if ((adStorage != uninitialized || analyticsDefault != uninitialized) && appPrefs.x(-10)) {
                        EnumMap map = new EnumMap<>(r2.x0_2.class);
                        map.put(r2.x0_2.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analyticsDefault);
                        defaultConsent = new r2.y0_2(map, -10);
                    } else if (TextUtils.isEmpty(app.o().D())
                            || consentSource != 0 && consentSource != 10 && consentSource != 30 && consentSource != 40) {
                        Bundle bundle;
                        // Here defaultConsent comes from the initParams bundle with source 30 only
                        // when D() is empty, the bundle exists, x(30) is true and r() is true. For
                        // example, if r() is false the assignment in the condition is undone and
                        // defaultConsent becomes null.
                        if (!TextUtils.isEmpty(app.o().D()) || initParams == null || (bundle = initParams.C) == null || !appPrefs.x(30)
                                || !(defaultConsent = r2.y0_2.c(30, bundle)).r()) {
                            defaultConsent = null;
                        }
                    } else {
                        // Third outcome, with a non-empty "gmp_app_id" and a known source: an
                        // empty consent with source -10 is applied right away and nothing else is
                        // chosen.
                        r2.m0_2.g(frontend);
                        emptyConsent = new r2.y0_2(null, null, -10);
                        frontend.O(emptyConsent, startTime, false);
                        defaultConsent = null;
                    }
                } else {
                    // Boolean form of the same choice; a setting counts as present when it is
                    // non-null rather than when it is not UNINITIALIZED.
                    Boolean adStorage = settings.C("google_analytics_default_allow_ad_storage");
                    Boolean analyticsDefault = settings.C("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analyticsDefault != null) && appPrefs.x(-10)) {
                        defaultConsent = new r2.y0_2(adStorage, analyticsDefault, -10);
                    } else if (TextUtils.isEmpty(app.o().D())
                            || consentSource != 0 && consentSource != 10 && consentSource != 30 && consentSource != 40) {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(app.o().D()) || initParams == null || (bundle = initParams.C) == null || !appPrefs.x(30)
                                || !(defaultConsent = r2.y0_2.c(30, bundle)).r()) {
                            defaultConsent = null;
                        }
                    } else {
                        r2.m0_2.g(frontend);
                        emptyConsent = new r2.y0_2(null, null, -10);
                        frontend.O(emptyConsent, startTime, false);
                        defaultConsent = null;
                    }
                }
                // A chosen default is applied with flag Z0 as the third argument and replaces the
                // stored consent passed to N() below.
                if (defaultConsent != null) {
                    r2.m0_2.g(frontend);
                    frontend.O(defaultConsent, startTime, settings.D(null, r2.w_2.Z0));
                    consent = defaultConsent;
                }
                r2.m0_2.g(frontend);
                frontend.N(consent);
                appPrefs.s();
                // Source value a of the stored "dma_consent_settings"; r2.p_2.c parses the stored
                // string, which may be null when the key is missing.
                int dmaSource = r2.p_2.c(appPrefs.C().getString("dma_consent_settings", null)).a;
                q3_2.a();
                // Tries the ad-user-data defaults in order; break dmaDefaults ends the search at
                // the first one applied. The manifest value with source -10 comes first and is
                // used only if r2.y0_2.h(-10, dmaSource) allows it.
                dmaDefaults: {
                    if (settings.D(null, consentFlag)) {
                        r2.A0_2 adUserData = settings.A("google_analytics_default_allow_ad_user_data");
                        if (adUserData != uninitialized && r2.y0_2.h(-10, dmaSource)) {
                            r2.m0_2.g(frontend);
                            EnumMap map = new EnumMap<>(r2.x0_2.class);
                            map.put(r2.x0_2.AD_USER_DATA, adUserData);
                            frontend.M(new r2.p_2(map, -10, null, null), settings.D(null, r2.w_2.Z0));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserData = settings.C("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && r2.y0_2.h(-10, dmaSource)) {
                            r2.m0_2.g(frontend);
                            frontend.M(new r2.p_2(adUserData, -10, null, null), settings.D(null, r2.w_2.Z0));
                            break dmaDefaults;
                        }
                    }
                    // With a non-empty "gmp_app_id" and a DMA source of 0 or 30, an empty setting
                    // with source -10 is applied instead of the bundle values.
                    if (!TextUtils.isEmpty(app.o().D()) && (dmaSource == 0 || dmaSource == 30)) {
                        r2.m0_2.g(frontend);
                        frontend.M(new r2.p_2((Boolean) null, -10, (Boolean) null, (String) null), settings.D(null, r2.w_2.Z0));
                    } else {
                        dmaFromBundle: {
                            if (TextUtils.isEmpty(app.o().D()) && initParams != null) {
                                Bundle bundle = initParams.C;
                                if (bundle != null && r2.y0_2.h(30, dmaSource)) {
                                    r2.p_2 bundleConsent = r2.p_2.b(30, bundle);
                                    // The bundle values with source 30 are applied only if at
                                    // least one of them is not UNINITIALIZED; if every value is
                                    // UNINITIALIZED the iterator runs out and the block is left
                                    // without applying them.
                                    Iterator iterator = bundleConsent.e.values().iterator();
                                    // Applied only when at least one value is set.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break dmaFromBundle;
                                        }
                                    } while (iterator.next() == uninitialized);
                                    r2.m0_2.g(frontend);
                                    frontend.M(bundleConsent, settings.D(null, r2.w_2.Z0));
                                }
                            }
                        }
                        // Runs even after the block above was left early. It sets the
                        // "allow_personalized_ads" user property from the bundle only while J
                        // holds no value.
                        if (TextUtils.isEmpty(app.o().D()) && initParams != null) {
                            Bundle bundle = initParams.C;
                            if (bundle != null && appPrefs.J.h() == null) {
                                Boolean allowAds = r2.p_2.a(bundle);
                                if (allowAds != null) {
                                    r2.m0_2.g(frontend);
                                    frontend.L(initParams.A, "allow_personalized_ads", allowAds.toString(), false);
                                }
                            }
                        }
                    }
                }
                // Only checks that E4_2.x holds a non-null value.
                Objects.requireNonNull((H4_2) E4_2.x.get());
                boolean tcfFlag = settings.D(null, r2.w_2.T0);
                r2.K_2 appLogger = app.E;
                if (tcfFlag) {
                    Boolean tcfEnabled = settings.C("google_analytics_tcf_data_enabled");
                    // A missing "google_analytics_tcf_data_enabled" setting counts as enabled;
                    // only an explicit false skips the preference listener.
                    if (tcfEnabled == null || tcfEnabled) {
                        r2.m0_2.i(appLogger);
                        appLogger.I.c("TCF client enabled.");
                        r2.m0_2.g(frontend);
                        frontend.s();
                        frontend.e().I.c("Register tcfPrefChangeListener.");
                        // Listener objects are created once per frontend and kept in O and P, so a
                        // later run registers the same O again rather than a new one.
                        if (frontend.O == null) {
                            r2.m0_2 owner = (r2.m0_2) frontend.w_3;
                            frontend.P = new r2.K0_2(frontend, owner, 1);
                            frontend.O = new f2_2(1, frontend);
                        }
                        frontend.q().B().registerOnSharedPreferenceChangeListener(frontend.O);
                        r2.m0_2.g(frontend);
                        frontend.V();
                    }
                }
                r2.Z_2 firstOpenTime = appPrefs.C;
                // The first-open time is written only while it is still 0, so an earlier value is
                // kept.
                if (firstOpenTime.a() == 0L) {
                    r2.m0_2.i(appLogger);
                    appLogger.J.b(startTime, "Persisting first open");
                    firstOpenTime.b(startTime);
                }
                r2.m0_2.g(frontend);
                r2.C0_2 consentState = frontend.L;
                // When both c() and d() of the consent state are true, T in the state's
                // preferences is cleared.
                if (consentState.c() && consentState.d()) {
                    r2.Y_2 statePrefs = consentState.a.D;
                    r2.m0_2.h(statePrefs);
                    statePrefs.T.i(null);
                }
                // Labeled so the id recheck further down can skip the rest of the upload setup
                // while the trigger check and final flag after the block still run.
                upload: {
                    if (!app.k()) {
                        // Reached when k() is false. Missing permissions, receiver and service are
                        // only logged, and only when j() is true; the receiver and service checks
                        // are skipped when the e() check or settings.H() is true.
                        if (app.j()) {
                            r2.m0_2.h(appUtils);
                            if (!appUtils.v0("android.permission.INTERNET")) {
                                r2.m0_2.i(appLogger);
                                appLogger.B.c("App is missing INTERNET permission");
                            }
                            if (!appUtils.v0("android.permission.ACCESS_NETWORK_STATE")) {
                                r2.m0_2.i(appLogger);
                                appLogger.B.c("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = app.w;
                            if (!i2.b_2.a(context).e() && !settings.H()) {
                                if (!F1_2.Z(context)) {
                                    r2.m0_2.i(appLogger);
                                    appLogger.B.c("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!F1_2.j0(context)) {
                                    r2.m0_2.i(appLogger);
                                    appLogger.B.c("AppMeasurementService not registered/enabled");
                                }
                            }
                            r2.m0_2.i(appLogger);
                            appLogger.B.c("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(app.o().D());
                        m0.B_2 appInstanceId = appPrefs.D;
                        // Skipped when both the "gmp_app_id" value and the ad app id (I) are
                        // empty; otherwise current and stored ids are compared and the new ones
                        // are saved.
                        appIdCheck: {
                            if (noGmpAppId) {
                                r2.G_2 idCheck = app.o();
                                idCheck.z();
                                if (TextUtils.isEmpty(idCheck.I)) {
                                    break appIdCheck;
                                }
                            }
                            app.r();
                            String gmpAppId = app.o().D();
                            appPrefs.s();
                            String storedGmpAppId = appPrefs.C().getString("gmp_app_id", null);
                            r2.G_2 ids = app.o();
                            ids.z();
                            String admobAppId = ids.I;
                            appPrefs.s();
                            // When F1_2.e0 reports a change, all stored preferences are cleared
                            // but "measurement_enabled" is read first and written back. Reading it
                            // after clear() would lose it.
                            if (F1_2.e0(gmpAppId, storedGmpAppId, admobAppId, appPrefs.C().getString("admob_app_id", null))) {
                                r2.m0_2.i(appLogger);
                                appLogger.H.c("Rechecking which service to use due to a GMP App Id change");
                                appPrefs.s();
                                appPrefs.s();
                                Boolean savedEnabled;
                                if (appPrefs.C().contains("measurement_enabled")) {
                                    savedEnabled = appPrefs.C().getBoolean("measurement_enabled", true);
                                } else {
                                    savedEnabled = null;
                                }
                                SharedPreferences.Editor clearEditor = appPrefs.C().edit();
                                clearEditor.clear();
                                clearEditor.apply();
                                if (savedEnabled != null) {
                                    appPrefs.s();
                                    SharedPreferences.Editor enabledEditor = appPrefs.C().edit();
                                    enabledEditor.putBoolean("measurement_enabled", savedEnabled);
                                    enabledEditor.apply();
                                }
                                // After an id change, P and Q are reset, the first-open time is
                                // set back to this start time, and the stored instance id is
                                // cleared.
                                r2.m0_2.g(app.P);
                                app.P.E();
                                app.Q.I();
                                app.Q.H();
                                firstOpenTime.b(startTime);
                                appInstanceId.i(null);
                            }
                            String newGmpAppId = app.o().D();
                            appPrefs.s();
                            // Stores the current ids whether or not they changed, so the next
                            // start compares against them.
                            SharedPreferences.Editor appIdEditor = appPrefs.C().edit();
                            appIdEditor.putString("gmp_app_id", newGmpAppId);
                            appIdEditor.apply();
                            r2.G_2 newIds = app.o();
                            newIds.z();
                            String newAdmobAppId = newIds.I;
                            appPrefs.s();
                            SharedPreferences.Editor admobEditor = appPrefs.C().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }
                        // Clears the stored instance id whenever the current consent does not
                        // grant analytics storage.
                        if (!appPrefs.E().i(analyticsStorage)) {
                            appInstanceId.i(null);
                        }
                        r2.m0_2.g(frontend);
                        frontend.Z(appInstanceId.h());
                        r2.m0_2.h(appUtils);
                        // Checks whether the remote config class can be loaded; when it cannot,
                        // any stored rollout value is logged and cleared.
                        try {
                            appUtils.a().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            m0.B_2 rollouts = appPrefs.S;
                            if (!TextUtils.isEmpty(rollouts.h())) {
                                r2.m0_2.i(appLogger);
                                appLogger.E.c("Remote config removed with active feature rollouts");
                                rollouts.i(null);
                            }
                        }
                        // Leaves the upload block when both ids are empty, skipping the collection
                        // flag, session and client work below.
                        if (TextUtils.isEmpty(app.o().D())) {
                            r2.G_2 idRecheck = app.o();
                            idRecheck.z();
                            if (TextUtils.isEmpty(idRecheck.I)) {
                                break upload;
                            }
                        }
                        boolean measurementEnabled = app.j();
                        SharedPreferences deferredPrefs = appPrefs.y;
                        // Stores the inverse of j() only when no "deferred_analytics_collection"
                        // key exists yet and collection is not explicitly deactivated. For
                        // example, j() true stores A(false).
                        if (deferredPrefs == null || !deferredPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = settings.C("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                appPrefs.A(!measurementEnabled);
                            }
                        }
                        if (measurementEnabled) {
                            r2.m0_2.g(frontend);
                            frontend.S();
                        }
                        n1_2 sessionTracker = app.G;
                        r2.m0_2.g(sessionTracker);
                        sessionTracker.A.B();
                        app.q().D(new AtomicReference<>());
                        r2.Z0_2 client = app.q();
                        // The bundle from V goes to the service client through D.a_2 with tag 14,
                        // after s() and z() and with app info from O(false).
                        Bundle bundle = appPrefs.V.b0();
                        client.s();
                        client.z();
                        u1_2 appInfo = client.O(false);
                        client.C(new D.a_2(client, appInfo, bundle, 14));
                    }
                }
                s4_2.a();
                // Starts a new thread for the trigger task under the same condition as the
                // receiver registration above: flag C0 on and z0() equal to 1.
                if (settings.D(null, r2.w_2.C0)) {
                    r2.m0_2.h(appUtils);
                    appUtils.s();
                    if (appUtils.z0() == 1L) {
                        r2.m0_2.g(frontend);
                        r2.o0_2 triggerTask = new r2.o0_2(frontend, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // Set on every path that finishes without throwing, including when the upload
                // block was left early.
                appPrefs.L.a(true);
                return;
            }
            // Calls service.a0() first. A null y.a() on the property sends it to w(); a non-null
            // one sends it to J(). Either way the property is used only when M(appId) returns app
            // info.
            case 13: {
                r2.p0_2 binder = (r2.p0_2) this.target;
                y1_2 service = binder.c;
                service.a0();
                if (((r2.e_2) this.payload).y.a() == null) {
                    r2.e_2 property = (r2.e_2) this.payload;
                    String appId = property.w;
                    j3.f_2.D(appId);
                    u1_2 appInfo = service.M(appId);
                    if (appInfo != null) {
                        service.w(property, appInfo);
                        return;
                    }
                    return;
                }
                r2.e_2 property = (r2.e_2) this.payload;
                String appId = property.w;
                j3.f_2.D(appId);
                u1_2 appInfo = service.M(appId);
                if (appInfo != null) {
                    service.J(property, appInfo);
                    return;
                }
                return;
            }
            // Runs only on API level R or higher; below that it returns after s(). Each trigger is
            // added when its key y has no stored time or a stored time below x. For example,
            // stored {7: 100} accepts a trigger with y = 7 and x = 150 but skips one with x = 100.
            case 14: {
                r2.F0_2 frontend = (r2.F0_2) this.payload;
                List list = (List) this.target;
                frontend.s();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SparseArray triggerTimes = frontend.q().D();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        r1_2 trigger = (r1_2) it.next();
                        if (!triggerTimes.contains(trigger.y) || ((Long) triggerTimes.get(trigger.y)).longValue() < trigger.x) {
                            frontend.R().add(trigger);
                        }
                    }
                    // Called once after the loop, even when no trigger was added.
                    frontend.W();
                    return;
                }
                return;
            }
            case 15: {
                r2.F0_2 frontend = (r2.F0_2) this.payload;
                String newValue = (String) this.target;
                r2.G_2 idInfo = frontend.t();
                String oldValue = idInfo.L;
                // A change counts only when a previous value exists. For example, null to "a"
                // stores "a" without calling E(), while "a" to "b" or "a" to null calls E().
                boolean changed = oldValue != null && !oldValue.equals(newValue);
                idInfo.L = newValue;
                if (changed) {
                    frontend.t().E();
                    return;
                }
                return;
            }
            // Returns the saved session id only when analytics storage is granted, prefs.y(now) is
            // false and N is non-zero; otherwise the payload receives null.
            case 16: {
                r2.F0_2 frontend = (r2.F0_2) this.target;
                E.g_2 session = frontend.y();
                Long sessionId;
                if (!session.q().E().i(r2.x0_2.ANALYTICS_STORAGE)) {
                    session.e().G.c("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    r2.Y_2 prefs = session.q();
                    Objects.requireNonNull((h2.b_2) session.f());
                    if (!prefs.y(System.currentTimeMillis()) && session.q().N.a() != 0) {
                        sessionId = Long.valueOf(session.q().N.a());
                    } else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    F1_2 utils = ((r2.m0_2) frontend.w_3).H;
                    r2.m0_2.h(utils);
                    utils.N((V_2) this.payload, sessionId);
                    return;
                }
                // A RemoteException while sending null is logged rather than rethrown.
                try {
                    ((V_2) this.payload).g(null);
                    return;
                } catch (RemoteException e) {
                    r2.K_2 logger = ((r2.m0_2) frontend.w_3).E;
                    r2.m0_2.i(logger);
                    logger.B.b(e, "getSessionId failed with exception");
                    return;
                }
            }
            // Passes the payload Boolean to F() with true as the second argument.
            case 17:
                ((r2.F0_2) this.target).F((Boolean) this.payload, true);
                return;
            case 18: {
                r2.F0_2 frontend = (r2.F0_2) this.target;
                r2.Y_2 prefs = frontend.q();
                r2.p_2 dmaConsent = (r2.p_2) this.payload;
                prefs.s();
                prefs.s();
                r2.p_2 storedConsent = r2.p_2.c(prefs.C().getString("dma_consent_settings", null));
                // The new DMA setting is saved only if r2.y0_2.h allows its source a over the
                // stored source; otherwise the proposed source is logged and nothing is stored.
                if (r2.y0_2.h(dmaConsent.a, storedConsent.a)) {
                    SharedPreferences.Editor editor = prefs.C().edit();
                    editor.putString("dma_consent_settings", dmaConsent.b);
                    editor.apply();
                    r2.K_2 logger = frontend.e();
                    logger.J.b(dmaConsent, "Setting DMA consent. consent");
                    // With flag L0 on, the client posts r2.Y0_2 when L() is false or its x0() is
                    // at least 241200; every other case falls through to G(false).
                    if (frontend.o().D(null, r2.w_2.L0)) {
                        r2.Z0_2 client = frontend.x();
                        client.s();
                        client.z();
                        if (!client.L() || client.r().x0() >= 241200) {
                            r2.Z0_2 serviceClient = frontend.x();
                            serviceClient.s();
                            serviceClient.z();
                            serviceClient.C(new r2.Y0_2(serviceClient, 1));
                            return;
                        }
                    }
                    frontend.x().G(false);
                } else {
                    r2.K_2 logger = frontend.e();
                    logger.H.b(dmaConsent.a, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Sets the frontend event interceptor. A non-null interceptor different from the
            // current one is passed to j3.f_2.H with the condition that none is set yet. A null
            // payload clears the field.
            case 19: {
                r2.F0_2 frontend = ((AppMeasurementDynamiteService) this.target).c.L;
                r2.m0_2.g(frontend);
                O1.g_2 interceptor = (O1.g_2) this.payload;
                frontend.s();
                frontend.z();
                if (interceptor != null) {
                    O1.g_2 current = frontend.z;
                    if (interceptor != current) {
                        j3.f_2.H("EventInterceptor already set.", current == null);
                    }
                }
                frontend.z = interceptor;
                return;
            }
            case 20: {
                // Without a service binding nothing is sent and a failure is logged.
                r2.Z0_2 client = (r2.Z0_2) this.target;
                r2.F_2 service = client.z;
                if (service == null) {
                    client.e().B.c("Failed to send current screen to service");
                    return;
                }
                try {
                    r2.W0_2 screen = (r2.W0_2) this.payload;
                    // A null screen is sent as 0 with null names, together with the package name;
                    // N() runs only after a successful send.
                    if (screen == null) {
                        service.y(0L, null, null, client.a().getPackageName());
                    } else {
                        service.y(screen.c, screen.a, screen.b, client.a().getPackageName());
                    }
                    client.N();
                    return;
                } catch (RemoteException e) {
                    client.e().B.b(e, "Failed to send current screen to the service");
                    return;
                }
            }
            // Acts only while the client still holds a service: it clears z, logs the disconnected
            // component and calls H(). Otherwise the call is ignored.
            case 21: {
                r2.Z0_2 client = ((e1_2) this.target).y;
                ComponentName component = (ComponentName) this.payload;
                client.s();
                if (client.z != null) {
                    client.z = null;
                    client.e().J.b(component, "Disconnected from device MeasurementService");
                    client.s();
                    client.H();
                    return;
                }
                return;
            }
            // Creates L lazily, appends the runnable to it, then calls c0().
            case 22: {
                y1_2 service = (y1_2) this.payload;
                service.a0();
                Runnable runnable = (Runnable) this.target;
                service.c().s();
                if (service.L == null) {
                    service.L = new ArrayList<>();
                }
                service.L.add(runnable);
                service.c0();
                return;
            }
            // Creates the upload components one by one, calling x() on each before storing it;
            // settings must get a non-null metadata source before the components are built.
            case 23: {
                y1_2 service = (y1_2) this.target;
                service.c().s();
                service.G = new r2.b0_2(service);
                r2.k_2 store = new r2.k_2(service);
                store.x();
                service.y = store;
                r2.f_2 settings = service.R();
                r2.f0_2 metadataSource = service.w;
                j3.f_2.D(metadataSource);
                settings.z = metadataSource;
                i1_2 uploadPrefs = new i1_2(service);
                uploadPrefs.x();
                service.E = uploadPrefs;
                G1_2 g1Component = new G1_2(service);
                g1Component.x();
                service.B = g1Component;
                r2.U0_2 u0Component = new r2.U0_2(service);
                u0Component.x();
                service.D = u0Component;
                s1_2 s1Component = new s1_2(service);
                s1Component.x();
                service.A = s1Component;
                service.z = new r2.T_2(service);
                if (service.N != service.O) {
                    r2.K_2 logger = service.e();
                    logger.B.a(service.N, service.O, "Not all upload components initialized");
                }
                service.I = true;
                service.c().s();
                r2.k_2 database = service.y;
                y1_2.z(database);
                database.u0();
                // Uses the current wall-clock time as the first-open time only while none is
                // stored.
                if (service.E.C.a() == 0) {
                    r2.Z_2 firstOpenTime = service.E.C;
                    Objects.requireNonNull((h2.b_2) service.f());
                    firstOpenTime.b(System.currentTimeMillis());
                }
                service.G();
                return;
            }
            // If j() is true on the payload task, the result task's t() is called without running
            // the continuation; otherwise the continuation's result goes to s().
            case 24: {
                w2.l_2 continuation = (w2.l_2) this.target;
                if (((w2.h_2) this.payload).j()) {
                    continuation.z.t();
                    return;
                }
                Object result;
                try {
                    result = continuation.y.j((w2.h_2) this.payload);
                } catch (w2.f_2 e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof Exception) {
                        continuation.z.r((Exception) cause);
                        return;
                    } else {
                        continuation.z.r(e);
                        return;
                    }
                } catch (Exception e) {
                    continuation.z.r(e);
                    return;
                }
                continuation.z.s(result);
                return;
            }
            // The continuation returns the next task, and the result task follows it; a null
            // return fails the result with a NullPointerException.
            case 25: {
                w2.l_2 continuation = (w2.l_2) this.target;
                w2.h_2 nextTask;
                try {
                    nextTask = (w2.h_2) continuation.y.j((w2.h_2) this.payload);
                } catch (w2.f_2 e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof Exception) {
                        continuation.z.r((Exception) cause);
                        return;
                    } else {
                        continuation.z.r(e);
                        return;
                    }
                } catch (Exception e) {
                    continuation.z.r(e);
                    return;
                }
                if (nextTask == null) {
                    continuation.c(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same continuation object is added as three listeners on the shared executor
                // w2.j_2.b, so whichever way nextTask finishes is passed on.
                w2.o_2 executor = w2.j_2.b;
                nextTask.d(executor, continuation);
                nextTask.c(executor, continuation);
                nextTask.a(executor, continuation);
                return;
            }
            // Cases 26 to 28 call listener z under lock y only if it is still set; this one passes
            // the whole task.
            case 26:
                synchronized (((w2.m_2) this.target).y) {
                    w2.c_2 listener = (w2.c_2) ((w2.m_2) this.target).z;
                    if (listener != null) {
                        listener.o((w2.h_2) this.payload);
                    }
                }
                return;
            // Passes the task's exception from g() to the failure listener, after j3.f_2.D.
            case 27:
                synchronized (((w2.m_2) this.target).y) {
                    w2.d_2 listener = (w2.d_2) ((w2.m_2) this.target).z;
                    if (listener != null) {
                        Exception exception = ((w2.h_2) this.payload).g();
                        j3.f_2.D(exception);
                        listener.c(exception);
                    }
                }
                return;
            // Passes the task's h() value to the success listener.
            case 28:
                synchronized (((w2.m_2) this.target).y) {
                    w2.e_2 listener = (w2.e_2) ((w2.m_2) this.target).z;
                    if (listener != null) {
                        listener.e(((w2.h_2) this.payload).h());
                    }
                }
                return;
            // Handles every kind from 29 up and every negative kind: it maps the payload's h()
            // value to a next task and links the continuation to it.
            default: {
                w2.m_2 continuation = (w2.m_2) this.target;
                w2.p_2 nextTask;
                try {
                    nextTask = ((w2.g_2) continuation.y).a(((w2.h_2) this.payload).h());
                } catch (w2.f_2 e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof Exception) {
                        continuation.c((Exception) cause);
                        return;
                    } else {
                        continuation.c(e);
                        return;
                    }
                } catch (CancellationException e) {
                    continuation.a();
                    return;
                } catch (Exception e) {
                    continuation.c(e);
                    return;
                }
                // A null next task fails the continuation; otherwise it is added to the next task
                // as three listeners, as in case 25.
                if (nextTask == null) {
                    continuation.c(new NullPointerException("Continuation returned null"));
                    return;
                }
                w2.o_2 executor = w2.j_2.b;
                nextTask.d(executor, continuation);
                nextTask.c(executor, continuation);
                nextTask.a(executor, continuation);
                return;
            }
        }
    }
}
