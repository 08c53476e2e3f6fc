// Stand-in for the measurement SDK's feature flag: its value is the app meta-data boolean under its name.
package r2;

public class E_2 {
    public final String name;

    public E_2(String name) {
        this.name = name;
    }
}
