// Stand-in for AppCompat's AppCompatActivity (not the real library): a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
