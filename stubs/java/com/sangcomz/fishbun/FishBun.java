// Stand-in for FishBun's entry (not the real library): setImageAdapter(adapter) gives the creator.
// The three-argument constructor is the one the app calls (FishBun.with in the library).
package com.sangcomz.fishbun;

import android.app.Activity;

import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;

public class FishBun {
    private final Activity activity;

    public FishBun(Activity activity, Object fragment, Object other) {
        this.activity = activity;
    }

    public FishBunCreator setImageAdapter(GlideAdapter adapter) {
        return new FishBunCreator(activity);
    }
}
