// Stand-in for the Play services Tasks execution failure: wraps a failed task's exception.
package w2;

public class f_2 extends RuntimeException {
    public f_2(Throwable cause) {
        super(cause);
    }
}
