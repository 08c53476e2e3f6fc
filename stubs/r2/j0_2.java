// Stand-in for the measurement SDK's scheduler: owns one worker thread.
package r2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j0_2 {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        worker = new Thread(runnable, "Measurement Worker");
        worker.setDaemon(true);
        return worker;
    });

    public void s() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void B(Runnable runnable) {
        executor.execute(runnable);
    }
}
