// Stand-in for the Play services sign-in coordinator. A plain stand-in of sign-in.
package c2;

import java.util.Set;

public class y_2 {
    public D0.a_2 i;
    public Set f;
    public h_2 h = new h_2();
}
