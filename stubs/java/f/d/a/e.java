// Stand-in for the colour picker library's colour-change listener (not the real library).
package f.d.a;

public interface e {
    void a(int colour);
}
