/*
 * Checks w2.p_2 tasks and the steps TaskRunnable runs over them, calling run() directly so that
 * each step ends before its assertions. The done and failed helpers build inputs through s and r.
 * The step and onSuccess helpers run one continuation step of a numeric kind and return its z,
 * whose h(), g() and j() the tests match against the expected result, exception or cancellation.
 * runThenClear runs a listener holder twice, and the last test uses bare tasks.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class TasksTest {
    /**
     * First argument of each listener registration in the last test.
     */
    private static final w2.o_2 NOW = w2.j_2.b;

    private static w2.p_2 done(Object result) {
        w2.p_2 task = new w2.p_2();
        task.s(result);
        return task;
    }

    private static w2.p_2 failed(Exception exception) {
        w2.p_2 task = new w2.p_2();
        task.r(exception);
        return task;
    }

    /**
     * Kinds are passed through as given: the continueWith tests use 24 and the continueWithTask
     * tests use 25.
     */
    private static w2.p_2 step(int kind, w2.a_2 continuation, w2.h_2 task) {
        w2.l_2 step = new w2.l_2(continuation);
        new TaskRunnable(step, kind, task).run();
        return step.z;
    }

    /**
     * Unlike step, the holder gets a fresh task of its own, and the kind is fixed at 29.
     */
    private static w2.p_2 onSuccess(w2.g_2 continuation, w2.h_2 task) {
        w2.m_2 step = new w2.m_2(continuation, new w2.p_2());
        new TaskRunnable(step, 29, task).run();
        return (w2.p_2) step.z;
    }

    /**
     * Runs the same holder twice, clearing z under the lock on holder.y in between. Each listener
     * test expects a single delivery, so the second run must find nothing to call.
     */
    private static void runThenClear(int kind, Object listener, w2.h_2 task) {
        w2.m_2 holder = new w2.m_2(new Object(), listener);
        new TaskRunnable(holder, kind, task).run();
        synchronized (holder.y) {
            holder.z = null;
        }
        new TaskRunnable(holder, kind, task).run();
    }

    @Test
    public void continueWithHandsTheResultOn() {
        // 41 through the continuation gives 41 + 1 = 42.
        assertEquals(42, step(24, t -> (Integer) t.h() + 1, done(41)).h());
    }

    @Test
    public void continueWithCancelsWithoutCallingTheContinuation() {
        w2.p_2 task = new w2.p_2();
        task.t();
        List<Object> seen = new ArrayList<>();
        // The input was cancelled first, so the outcome must report j() and the continuation must
        // not run.
        assertTrue(step(24, seen::add, task).j());
        assertTrue(seen.isEmpty());
    }

    @Test
    public void continueWithFailsWithTheThrownException() {
        Exception boom = new Exception("boom");
        assertSame(boom, step(24, t -> { throw boom; }, done(1)).g());
        // Here the continuation is w2.h_2::h over failed(boom); in both lines g() must return that
        // very object.
        assertSame(boom, step(24, w2.h_2::h, failed(boom)).g());
    }

    @Test
    public void continueWithTaskPassesTheReturnedTaskOn() {
        w2.p_2 ok = new w2.p_2();
        w2.p_2 bad = new w2.p_2();
        w2.p_2 gone = new w2.p_2();
        w2.p_2 okZ = step(25, t -> ok, done(0));
        w2.p_2 badZ = step(25, t -> bad, done(0));
        w2.p_2 goneZ = step(25, t -> gone, done(0));
        Exception boom = new Exception("boom");
        // These are settled only after the steps ran, so each outcome must follow its inner task
        // later.
        ok.s("x");
        bad.r(boom);
        gone.t();
        assertEquals("x", okZ.h());
        assertSame(boom, badZ.g());
        assertTrue(goneZ.j());
    }

    @Test
    public void continueWithTaskFailsOnNull() {
        Exception e = step(25, t -> null, done(0)).g();
        assertTrue(e instanceof NullPointerException);
        assertEquals("Continuation returned null", e.getMessage());
    }

    @Test
    public void completeListenerGetsTheTaskUntilCleared() {
        List<Object> seen = new ArrayList<>();
        w2.p_2 task = done(1);
        // The cast gives seen::add a target type, since runThenClear takes the listener as Object.
        runThenClear(26, (w2.c_2) seen::add, task);
        assertEquals(List.of(task), seen);
    }

    @Test
    public void failureListenerGetsTheExceptionUntilCleared() {
        List<Object> seen = new ArrayList<>();
        Exception boom = new Exception("boom");
        runThenClear(27, (w2.d_2) seen::add, failed(boom));
        assertEquals(List.of(boom), seen);
    }

    @Test
    public void successListenerGetsTheResultUntilCleared() {
        List<Object> seen = new ArrayList<>();
        runThenClear(28, (w2.e_2) seen::add, done(7));
        assertEquals(List.of(7), seen);
    }

    @Test
    public void onSuccessTaskCompletesWithTheReturnedTask() {
        w2.p_2 next = new w2.p_2();
        List<Object> seen = new ArrayList<>();
        w2.p_2 result = onSuccess(r -> { seen.add(r); return next; }, done(5));
        // next is settled with 6 after the step has run, while the continuation saw the input's 5.
        next.s(6);
        assertEquals(List.of(5), seen);
        assertEquals(6, result.h());
    }

    @Test
    public void onSuccessTaskCancelsOrFails() {
        assertTrue(onSuccess(r -> { throw new CancellationException(); }, done(1)).j());
        assertTrue(onSuccess(r -> null, done(1)).g() instanceof NullPointerException);
    }

    @Test
    public void taskCompletesOnceAndRunsListeners() {
        List<Object> seen = new ArrayList<>();
        Exception boom = new Exception("boom");
        w2.p_2 ok = new w2.p_2();
        // ok yields 1 twice, once to this listener at s(1) and once to the late one. The later s,
        // r and t calls change nothing, and the same holds for bad and gone below.
        ok.d(NOW, seen::add);
        ok.s(1);
        ok.s(2);
        ok.r(boom);
        ok.t();
        ok.d(NOW, seen::add);
        w2.p_2 bad = new w2.p_2();
        bad.c(NOW, seen::add);
        bad.r(boom);
        bad.s(3);
        bad.c(NOW, seen::add);
        w2.p_2 gone = new w2.p_2();
        gone.t();
        gone.s(4);
        gone.a(NOW, () -> seen.add("cancelled"));
        assertEquals(List.of(1, 1, boom, boom, "cancelled"), seen);
        assertTrue(gone.j());
    }
}
