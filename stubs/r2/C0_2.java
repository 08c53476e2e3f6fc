// Stand-in for the measurement SDK's ad id state: c() = an ad id is kept, d() = ad storage is denied.
package r2;

import android.text.TextUtils;

public class C0_2 {
    public final m0_2 a;

    public C0_2(m0_2 app) {
        a = app;
    }

    public boolean c() {
        return !TextUtils.isEmpty(a.D.T.h());
    }

    public boolean d() {
        return !a.D.E().i(x0_2.AD_STORAGE);
    }
}
