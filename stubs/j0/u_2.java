// Stand-in for the Play services IPC failure.
package j0;

public class u_2 extends Exception {
    public u_2(String message, Throwable cause) {
        super(message, cause);
    }
}
