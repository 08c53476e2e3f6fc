// Stand-in for the Play services Tasks completion source's task: completes once through s, r or t.
package w2;

public class p_2 extends h_2 {
    /**
     * Completing a task that is already complete does nothing here, whereas Play services'
     * setResult and setException throw IllegalStateException.
     */
    public void s(Object result) {
        complete(result, null, false);
    }

    public void r(Exception exception) {
        complete(null, exception, false);
    }

    public void t() {
        complete(null, null, true);
    }
}
