// Stand-in for FishBun's static options under their obfuscated name (not the real library).
package f.a.a;

public class e {
    public static int l, n; // action bar, status bar colours
    public static int c = 1, d_3 = 1; // max, min count
    public static String r; // message at the limit
    public static String q = "Nothing Selected"; // message when nothing is chosen
    public static int p;
    public static boolean o, k;
}
