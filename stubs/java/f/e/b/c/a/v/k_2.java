// Stand-in for AdMob's unified native ad (not the real library): its assets, and the loaded listener a.
package f.e.b.c.a.v;

public abstract class k_2 {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    /** Hears a loaded native ad. */
    public interface a {
        void m(k_2 ad);
    }
}
