// Stand-in for the measurement SDK's TCF update: runs the frontend's V() on the worker.
package r2;

public class K0_2 implements Runnable {
    private final F0_2 frontend;
    private final m0_2 owner;

    public K0_2(F0_2 frontend, m0_2 owner, int unused) {
        this.frontend = frontend;
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.F.B(frontend::V);
    }
}
