// Stand-in for AdMob's load error (not the real library); never raised here, as loads do not fail.
package f.e.b.c.a;

public class m_2 {
}
