// Stand-in for one of the measurement SDK's upload helpers, kept by its service.
package r2;

public class T_2 {
    public final y1_2 service;

    public T_2(y1_2 service) {
        this.service = service;
    }
}
