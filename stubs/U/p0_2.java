// Stand-in for an AndroidX holder of pending runnables.
package U;

import java.util.ArrayList;
import java.util.List;

public class p0_2 {
    public final List<Runnable> b = new ArrayList<>();

    public void i() {
        List<Runnable> pending = new ArrayList<>(b);
        b.clear();
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
