// Stand-in for the measurement SDK's screen: name a, class b, id c.
package r2;

public class W0_2 {
    public final String a;
    public final String b;
    public final long c;

    public W0_2(String name, String className, long id) {
        a = name;
        b = className;
        c = id;
    }
}
