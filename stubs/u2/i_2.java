// Stand-in for the Play services sign-in response: result x, resolve-account response y.
package u2;

public class i_2 {
    public a2.b_2 x;
    public d2.w_2 y;
}
