// Stand-in for the AndroidX action menu presenter: the menu, its view and the overflow popup.
package n;

public class m_2 {
    public m.o_2 y;
    public Object D;
    public h_2 O;
    public Object Q;
}
