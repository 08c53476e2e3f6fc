// Stand-in for the measurement SDK's meta-data source; only its type is used.
package r2;

public class f0_2 {
}
