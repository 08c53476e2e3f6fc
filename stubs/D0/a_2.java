// Stand-in for the Play services connection listener of one API: manager B, key y, client x, accessor z, scopes A.
package D0;

import java.util.Set;

public class a_2 {
    public c2.e_2 B;
    public c2.a_2 y;
    public b2.b_2 x;
    public d2.j_2 z;
    public Set A;
    public boolean w;

    /** Hands a failed sign-in to this API's handler. */
    public void e(a2.b_2 result) {
        B.F.get(y).o(result, null);
    }
}
