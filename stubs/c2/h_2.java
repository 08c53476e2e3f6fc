// Stand-in for the Play services sign-in client: f() disconnects it. A plain stand-in of sign-in.
package c2;

public class h_2 {
    public boolean connected = true;

    public void f() {
        connected = false;
    }
}
