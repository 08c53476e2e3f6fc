// Stand-in for the Play services API manager: its handlers by API key.
package c2;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<a_2, p_2> F = new HashMap<>();
}
