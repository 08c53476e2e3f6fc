// Stand-in for the Play services Tasks continueWith / continueWithTask step: continuation y, result task z.
package w2;

public class l_2 implements e_2, d_2, b_2 {
    public final a_2 y;
    public final p_2 z = new p_2();

    public l_2(a_2 continuation) {
        y = continuation;
    }

    @Override
    public void e(Object result) {
        z.s(result);
    }

    @Override
    public void c(Exception exception) {
        z.r(exception);
    }

    @Override
    public void a() {
        z.t();
    }
}
