// Stand-in for AdMob's mediation adapter creator (not the real library); there are no adapters here.
package f.e.b.c.g.a;

public class ta {
}
