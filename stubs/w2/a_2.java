// Stand-in for the Play services Tasks continuation of continueWith / continueWithTask, handed in by the caller.
package w2;

public interface a_2 {
    Object j(h_2 task) throws Exception;
}
