// Stand-in for the Play services Tasks executors: b runs a command at once on the calling thread.
package w2;

public final class j_2 {
    public static final o_2 b = Runnable::run;
}
