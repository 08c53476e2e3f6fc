// Stand-in for the AndroidX menu builder's callback, handed in by the caller.
package m;

public interface m_2 {
    void b(o_2 menu);
}
