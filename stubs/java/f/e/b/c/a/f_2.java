// Stand-in for AdMob's banner size (not the real library): width and height in dp; k is the 320x50 banner.
package f.e.b.c.a;

public class f_2 {
    public static final f_2 k = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
