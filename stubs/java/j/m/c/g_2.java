// Stand-in for Kotlin's null-check intrinsics (not the real library).
package j.m.c;

public class g_2 {
    /** Throws NullPointerException with the message for a null value. */
    public static void b(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
