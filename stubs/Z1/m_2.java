// Stand-in for a Play services messenger connection: state w (2 = connected), wrapper y, requests A by id.
package Z1;

import android.util.SparseArray;

public class m_2 {
    public int w;
    public O1.g_2 y;
    public final c_2 B;
    public final SparseArray<o_2> A = new SparseArray<>();

    public m_2(c_2 client) {
        B = client;
    }

    /** Fails every waiting request with the message, and ends the connection if it was up. */
    public synchronized void a(String message, int code) {
        for (int i = 0; i < A.size(); i++) {
            A.valueAt(i).a(new j0.u_2(message, null));
        }
        A.clear();
        c();
    }

    /** Ends a connected connection that has no request left. */
    public synchronized void c() {
        if (A.size() == 0 && w == 2) {
            w = 4;
            y = null;
        }
    }
}
