// Stand-in for the Play services precondition checks.
package j3;

public final class f_2 {
    public static <T> T D(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void H(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
