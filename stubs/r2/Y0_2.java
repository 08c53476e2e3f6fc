// Stand-in for the measurement SDK's task that sends the DMA consent to the device service.
package r2;

public class Y0_2 implements Runnable {
    private final Z0_2 client;

    public Y0_2(Z0_2 client, int unused) {
        this.client = client;
    }

    @Override
    public void run() {
        client.z.a.add(p_2.c(client.q().C().getString("dma_consent_settings", null)));
    }
}
