// Stand-in for the Play services messenger IPC client: c runs its connections' work and timeouts.
package Z1;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class c_2 {
    public final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MessengerIpcClient");
        thread.setDaemon(true);
        return thread;
    });
}
