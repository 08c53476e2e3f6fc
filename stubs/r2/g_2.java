// Stand-in for the measurement SDK's user attribute: a name and its value a(), null to remove it.
package r2;

public class g_2 {
    public final String name;
    private final Object value;

    public g_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
