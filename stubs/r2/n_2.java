// Stand-in for the measurement SDK's delayed task: c is its scheduled time, 0 when none; c() runs it.
package r2;

public class n_2 {
    public long c;
    private final Runnable work;

    public n_2(Runnable work) {
        this.work = work;
    }

    public void c() {
        work.run();
    }
}
