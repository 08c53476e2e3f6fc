// Stand-in for the Play services clock; only its type is used.
package h2;

public class b_2 {
}
