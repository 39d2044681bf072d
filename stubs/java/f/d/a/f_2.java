// Stand-in for the colour picker library's renderer factory (not the real library).
package f.d.a;

public class f_2 {
    public static f.d.a.i.c d(c.b type) {
        return new f.d.a.i.c();
    }
}
