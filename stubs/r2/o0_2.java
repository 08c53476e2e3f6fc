// Stand-in for the measurement SDK's trigger task: processes the queued triggers on the worker.
package r2;

public class o0_2 implements Runnable {
    private final F0_2 frontend;

    public o0_2(F0_2 frontend, int unused) {
        this.frontend = frontend;
    }

    @Override
    public void run() {
        frontend.app().F.B(frontend::W);
    }
}
