// Stand-in for AdMob's ad request (not the real library) and its builder a; they carry nothing.
package f.e.b.c.a;

public class e {
    public e(a builder) {
    }

    public static class a {
    }
}
