// Stand-in for Android Image Cropper's entry point under its obfuscated name (not the real library).
package f.a.a;

import android.net.Uri;

public class g_2 {
    public static f.k.a.a.e a(Uri source) {
        return new f.k.a.a.e(source);
    }
}
