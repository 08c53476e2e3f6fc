// Stand-in for the measurement SDK's app info.
package r2;

public class u1_2 {
    public final String appId;

    public u1_2(String appId) {
        this.appId = appId;
    }
}
