// Stand-in for a Play services API call target that needs nothing but itself.
package c2;

public class k_2 {
}
