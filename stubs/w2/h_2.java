// Stand-in for a Play services Tasks task: completes once, then runs its listeners on their executors.
package w2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.tasks.TaskRunnable;

/**
 * Records a single completion and hands each listener, whether added before or after it, to its
 * executor; unlike Play services' Task, whose listener adders return the task for chaining, d, c
 * and a here return nothing.
 */
public abstract class h_2 {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean cancelled;
    private Object result;
    private Exception exception;

    public boolean j() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public Exception g() {
        synchronized (lock) {
            return exception;
        }
    }

    public Object h() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (cancelled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new f_2(exception);
            }
            return result;
        }
    }

    /** Adds a success listener, run by kind 28. */
    public void d(o_2 executor, e_2 listener) {
        whenComplete(() -> {
            if (!cancelled && exception == null) {
                executor.execute(new TaskRunnable(new m_2(new Object(), listener), 28, this));
            }
        });
    }

    /** Adds a failure listener, run by kind 27. */
    public void c(o_2 executor, d_2 listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(new TaskRunnable(new m_2(new Object(), listener), 27, this));
            }
        });
    }

    /** Adds a cancel listener. */
    public void a(o_2 executor, b_2 listener) {
        whenComplete(() -> {
            if (cancelled) {
                executor.execute(listener::a);
            }
        });
    }

    private void whenComplete(Runnable delivery) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(delivery);
                return;
            }
        }
        delivery.run();
    }

    void complete(Object value, Exception error, boolean cancel) {
        List<Runnable> deliveries;
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            cancelled = cancel;
            deliveries = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable delivery : deliveries) {
            delivery.run();
        }
    }
}
