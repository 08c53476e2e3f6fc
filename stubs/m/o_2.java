// Stand-in for the AndroidX menu builder: holds its callback.
package m;

public class o_2 {
    public m_2 e;
}
