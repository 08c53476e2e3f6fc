// Stand-in for the measurement SDK's task that sends default event parameters to the device service.
package D;

import android.os.Bundle;

public class a_2 implements Runnable {
    private final r2.Z0_2 client;
    private final Bundle parameters;

    public a_2(r2.Z0_2 client, r2.u1_2 appInfo, Bundle parameters, int unused) {
        this.client = client;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        client.z.a.add(parameters);
    }
}
