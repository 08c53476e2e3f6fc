// Stand-in for a Play services API handler: keeps the failure it is given for its caller.
package c2;

public class p_2 {
    public a2.b_2 failure;

    public void o(a2.b_2 result, Exception exception) {
        failure = result;
    }
}
