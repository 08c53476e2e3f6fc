// Stand-in for the Play services Tasks cancel listener.
package w2;

public interface b_2 {
    void a();
}
