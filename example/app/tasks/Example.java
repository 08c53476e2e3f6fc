/*
 * Runs three kinds of work through TaskRunnable and prints what each left behind. The first is a
 * continuation on a w2.p_2 task. The second is the measurement start-up. The third starts the
 * upload service and then runs queued pending work. The measurement and upload jobs go through
 * onWorker, which waits for each job on the measurement's worker, so the fields printed afterwards
 * hold finished results.
 */
package app.tasks;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** The short example: does the caller's part for a few kinds and prints what each did. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // A Tasks continuation (kind 24): once the task succeeds, continueWith adds one to its result.
        w2.p_2 task = new w2.p_2();
        // The step reads the finished task's result through h() and adds one; its own outcome is
        // later read from step.z.
        w2.l_2 step = new w2.l_2(done -> (Integer) done.h() + 1);
        // The listener registered with d wraps step and task as a kind-24 runnable and hands it to
        // the same executor, w2.j_2.b.
        task.d(w2.j_2.b, result -> w2.j_2.b.execute(new TaskRunnable(step, 24, task)));
        task.s(41);
        // With 41 as the task's result, the step computes 41 + 1, so step.z.h() prints 42.
        System.out.println("continueWith(41 + 1) gave " + step.z.h());

        // The measurement start-up (kind 12), on the measurement's worker thread.
        ShadowLog.stream = System.out;
        Application context = RuntimeEnvironment.getApplication();
        r2.m0_2 measurement = new r2.m0_2(context);
        // onWorker blocks until start-up has run, so c0, a0 and D.C are read only after it
        // finishes.
        onWorker(measurement, new TaskRunnable(measurement, 12, new r2.D0_2()));
        System.out.println("start-up: initialised " + measurement.c0.get() + " of " + measurement.a0
                + " components, first open at " + measurement.D.C.a());

        // The upload service (kind 23), then pending work added through TaskRunnable(y1_2, Runnable) (kind 22).
        r2.y1_2 upload = new r2.y1_2(measurement);
        onWorker(measurement, new TaskRunnable(upload, 23, null));
        onWorker(measurement, new TaskRunnable(upload, () -> System.out.println("pending upload work ran")));
        System.out.println("upload service started: " + upload.I + ", pending left: " + upload.L.size());
    }

    /**
     * Wraps the job in a FutureTask, submits it through F.B and waits up to ten seconds. An
     * exception from the job comes back as an ExecutionException, and a job still running after
     * ten seconds gives a TimeoutException.
     */
    private static void onWorker(r2.m0_2 measurement, Runnable job) throws Exception {
        FutureTask<Void> done = new FutureTask<>(job, null);
        measurement.F.B(done);
        done.get(10, TimeUnit.SECONDS);
    }
}
