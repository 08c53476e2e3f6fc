// Stand-in for an AndroidX fragment helper whose j0() nothing describes: it counts its runs.
package q;

public class x_2 {
    public int runs;

    public void j0() {
        runs++;
    }
}
