// Stand-in for AdMob's argument checks (not the real library).
package f.e.b.c.a;

public class o {
    /** Null check: throws NullPointerException with the message for a null value. */
    public static void k(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
