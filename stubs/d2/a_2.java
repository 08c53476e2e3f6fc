// Stand-in for the Play services account accessor stub: d is its transaction code.
package d2;

public class a_2 {
    public static int d = 1;
}
