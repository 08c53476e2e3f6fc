// Stand-in for the Play services sign-in client builder; only its type is used.
package f2;

public class b_2 {
}
