package app.editor.core.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The album folder under the shared Pictures directory. It is not created here; callers make it.
 */
public class DefaultStorageHelper implements StorageHelper {

    @Override
    public File getAlbumDirectory(Context context, String albumName) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
    }
}
