/*
 * Checks the TaskRunnable kinds that act on Android UI objects under Robolectric. Kind 0 shows a
 * menu popup at its anchor, and kind 1 creates a fragment helper. Kinds 2 and 3 store a token and
 * unregister lifecycle callbacks, kind 4 stops an activity found by its token, and kind 5 drains
 * pending runnables. Each test sets the target's fields directly, runs the TaskRunnable on the
 * test thread and asserts the state it leaves.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityThread;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
    /**
     * The counters are static, so they count across every Stopping instance. When failure is set,
     * it is thrown after the count is taken, so a failing stop is still counted.
     */
    public static class Stopping extends Activity {
        static int stops;
        static RuntimeException failure;

        @Override
        protected void onStop() {
            super.onStop();
            stops++;
            if (failure != null) {
                throw failure;
            }
        }
    }

    @Test
    public void menuShowsThePopupOnlyAtAnAttachedAnchor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        List<m.o_2> called = new ArrayList<>();
        n.m_2 presenter = new n.m_2();
        presenter.y = new m.o_2();
        presenter.y.e = called::add;
        presenter.D = anchor;
        presenter.Q = "old";
        n.h_2 popup = new n.h_2();
        popup.f = anchor;
        // The anchor is the content view, so it is attached. Kind 0 passes y to y.e, shows the
        // popup, keeps it in O and clears Q.
        new TaskRunnable(presenter, 0, popup).run();
        assertEquals(List.of(presenter.y), called);
        assertTrue(popup.b());
        assertSame(popup, presenter.O);
        assertNull(presenter.Q);

        n.h_2 unanchored = new n.h_2();
        // A popup with no anchor f is not shown and does not replace O, though y.e is still
        // called; this is why the count reaches 3 below.
        new TaskRunnable(presenter, 0, unanchored).run();
        assertFalse(unanchored.b());
        assertSame(popup, presenter.O);

        // This fresh View is never added to the activity. Q is still cleared and y.e still called,
        // but the popup stays hidden and O keeps the first popup.
        presenter.D = new View(activity);
        presenter.Q = "old";
        n.h_2 detached = new n.h_2();
        detached.f = presenter.D;
        new TaskRunnable(presenter, 0, detached).run();
        assertEquals(3, called.size());
        assertFalse(detached.b());
        assertSame(popup, presenter.O);
        assertNull(presenter.Q);
    }

    @Test
    public void fragmentCreatesItsHelperOnce() {
        q.p_2 fragment = new q.p_2();
        new TaskRunnable(fragment, 1, null).run();
        q.x_2 helper = fragment.s0.e;
        // The second kind-1 run reuses the helper already in s0.e and runs it again, so runs
        // reaches 2.
        new TaskRunnable(fragment, 1, null).run();
        assertSame(helper, fragment.s0.e);
        assertEquals(2, helper.runs);
    }

    @Test
    public void recreationKeepsTheTokenAndUnregistersItsCallbacks() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        v.g_2 callbacks = new v.g_2();
        Object token = new Object();
        // Kind 2 stores its first argument in callbacks.w.
        new TaskRunnable(token, 2, callbacks).run();
        assertSame(token, callbacks.w);

        controller.get().getApplication().registerActivityLifecycleCallbacks(callbacks);
        controller.pause();
        assertSame(controller.get(), callbacks.last);
        // Kind 3 unregisters callbacks from the application, so the stop that follows no longer
        // sets last.
        new TaskRunnable(callbacks, 3, controller.get().getApplication()).run();
        callbacks.last = null;
        controller.stop();
        assertNull(callbacks.last);
    }

    @Test
    public void performStopActivityStopsTheActivityAndSwallowsItsFailure() throws Exception {
        // mToken is private in Activity, so reflection reads the token that kind 4 needs.
        Field tokenField = Activity.class.getDeclaredField("mToken");
        tokenField.setAccessible(true);
        // Both fields are static, so they are reset before counting starts.
        Stopping.stops = 0;
        Stopping.failure = null;
        Object token = tokenField.get(Robolectric.buildActivity(Stopping.class).setup().get());
        new TaskRunnable(token, 4, ActivityThread.currentActivityThread()).run();
        assertEquals(1, Stopping.stops);

        // With failure set, onStop throws after counting. Kind 4 still returns, and the exception
        // is logged under the ActivityRecreator tag.
        Stopping.failure = new RuntimeException("Unable to stop");
        token = tokenField.get(Robolectric.buildActivity(Stopping.class).setup().get());
        new TaskRunnable(token, 4, ActivityThread.currentActivityThread()).run();
        assertEquals(2, Stopping.stops);
        assertTrue(ShadowLog.getLogsForTag("ActivityRecreator").stream()
                .anyMatch(log -> log.msg.equals("Exception while invoking performStopActivity")));
        // A second argument that is not an ActivityThread must also pass through kind 4 without
        // throwing.
        new TaskRunnable(token, 4, "not an ActivityThread").run();
    }

    @Test
    public void pendingRunnablesRunInOrderOnlyWhenThereAreSome() {
        List<Integer> order = new ArrayList<>();
        int[] calls = {0};
        // Counting calls to i() shows whether kind 5 calls it.
        U.p0_2 pending = new U.p0_2() {
            @Override
            public void i() {
                calls[0]++;
                super.i();
            }
        };
        // With b empty, kind 5 does not call i() at all.
        new TaskRunnable(null, 5, pending).run();
        assertEquals(0, calls[0]);
        pending.b.add(() -> order.add(1));
        pending.b.add(() -> order.add(2));
        // The runnables run in the order they were added, and b is emptied afterwards.
        new TaskRunnable(null, 5, pending).run();
        assertEquals(List.of(1, 2), order);
        assertTrue(pending.b.isEmpty());
    }
}
