// Stand-in for the Play services Tasks success listener, handed in by the caller.
package w2;

public interface e_2 {
    void e(Object result);
}
