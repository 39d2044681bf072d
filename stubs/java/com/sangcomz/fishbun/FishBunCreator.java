// Stand-in for FishBun's creator (not the real library): startAlbum() opens the picker for request 27.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.Intent;

import com.sangcomz.fishbun.ui.picker.PickerActivity;

public class FishBunCreator {
    private final Activity activity;

    FishBunCreator(Activity activity) {
        this.activity = activity;
    }

    public void startAlbum() {
        activity.startActivityForResult(new Intent(activity, PickerActivity.class), 27);
    }
}
