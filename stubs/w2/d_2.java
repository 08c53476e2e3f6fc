// Stand-in for the Play services Tasks failure listener, handed in by the caller.
package w2;

public interface d_2 {
    void c(Exception exception);
}
