// Stand-in for an AndroidX fragment: holds its animation info.
package q;

public class p_2 {
    public A_2 s0 = new A_2();
}
