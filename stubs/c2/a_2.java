// Stand-in for a Play services API key: identifies an API in c2.e_2.F.
package c2;

public class a_2 {
}
