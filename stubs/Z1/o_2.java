// Stand-in for a Play services IPC request: id a and the task that gets its answer.
package Z1;

public class o_2 {
    public final int a;
    public final w2.p_2 b = new w2.p_2();

    public o_2(int id) {
        a = id;
    }

    public void a(j0.u_2 failure) {
        b.r(failure);
    }
}
