// Stand-in for FishBun's picker screen (not the real library): hands on to the system's chooser and
// returns the picture in "intent_path".
package com.sangcomz.fishbun.ui.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.sangcomz.fishbun.Fishton;

import java.util.ArrayList;

/**
 * Replaces FishBun's own gallery grid with the system content chooser, so at most one picture
 * comes back, whatever Fishton.maxCount says.
 */
public class PickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            ArrayList<Uri> picked = new ArrayList<>();
            picked.add(data.getData());
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("intent_path", picked));
        } else {
            Toast.makeText(this, Fishton.messageNothingSelected, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
