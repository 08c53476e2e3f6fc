// Stand-in for the Play services connection result: code x, 0 = success.
package a2;

public class b_2 {
    public final int x;

    public b_2(int code) {
        x = code;
    }

    @Override
    public String toString() {
        return "ConnectionResult{code=" + x + "}";
    }
}
