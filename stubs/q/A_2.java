// Stand-in for an AndroidX fragment's animation info.
package q;

public class A_2 {
    public x_2 e;
}
