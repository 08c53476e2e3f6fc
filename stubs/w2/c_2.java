// Stand-in for the Play services Tasks complete listener, handed in by the caller.
package w2;

public interface c_2 {
    void o(h_2 task);
}
