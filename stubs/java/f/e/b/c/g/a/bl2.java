// Stand-in for AdMob's shared client registry (not the real library): j holds the client factory b.
package f.e.b.c.g.a;

public class bl2 {
    public static final bl2 j = new bl2();

    public final qk2 b = new qk2();
}
