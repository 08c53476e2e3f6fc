// Stand-in for the Play services Tasks onSuccessTask continuation, handed in by the caller.
package w2;

public interface g_2 {
    p_2 a(Object result) throws Exception;
}
