// Stand-in for the AndroidX overflow popup, a menu popup helper.
package n;

public class h_2 extends m.z_2 {
}
