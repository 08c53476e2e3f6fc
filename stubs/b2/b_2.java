// Stand-in for a Play services API client, handed in by the caller.
package b2;

import java.util.Set;

public interface b_2 {
    boolean g();

    void c(d2.j_2 accessor, Set scopes);

    Set a();

    void b(String reason);
}
