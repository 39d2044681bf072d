// Stand-in for FishBun's launcher under its obfuscated name (not the real library): a() opens the picker for request 27.
package f.a.a;

import android.app.Activity;
import android.content.Intent;

import com.sangcomz.fishbun.ui.picker.PickerActivity;

public class d {
    private final Activity activity;

    d(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        activity.startActivityForResult(new Intent(activity, PickerActivity.class), 27);
    }
}
