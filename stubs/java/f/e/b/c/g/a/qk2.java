// Stand-in for AdMob's client factory (not the real library); nothing to make without a network.
package f.e.b.c.g.a;

public class qk2 {
}
