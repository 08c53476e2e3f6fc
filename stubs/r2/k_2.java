// Stand-in for the measurement SDK's upload store: apps by id, and their user properties.
package r2;

import java.util.HashMap;
import java.util.Map;

public class k_2 extends c_2 {
    public final Map<String, u1_2> apps = new HashMap<>();
    public final Map<String, Map<String, Object>> properties = new HashMap<>();

    public k_2(y1_2 service) {
        super(service);
    }

    /** Drops the properties of apps it no longer holds. */
    public void u0() {
        properties.keySet().retainAll(apps.keySet());
    }

    public void x() {
        initialize();
    }
}
