// Stand-in for the Play services Tasks listener holder (lock y, listener z) and onSuccessTask step
// (continuation y, result task z).
package w2;

public class m_2 implements e_2, d_2, b_2 {
    public final Object y;
    public Object z;

    public m_2(Object y, Object z) {
        this.y = y;
        this.z = z;
    }

    /**
     * The result goes straight to task z, whereas Play services' onSuccessTask first passes it to
     * the continuation and follows the task that it returns.
     */
    @Override
    public void e(Object result) {
        ((p_2) z).s(result);
    }

    @Override
    public void c(Exception exception) {
        ((p_2) z).r(exception);
    }

    @Override
    public void a() {
        ((p_2) z).t();
    }
}
