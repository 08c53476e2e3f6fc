// Stand-in for the Play services Tasks executor type.
package w2;

import java.util.concurrent.Executor;

public interface o_2 extends Executor {
}
