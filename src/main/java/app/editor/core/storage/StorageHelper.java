package app.editor.core.storage;

import android.content.Context;

import java.io.File;

/**
 * Gives the folder that camera pictures are saved in.
 */
public interface StorageHelper {

    File getAlbumDirectory(Context context, String albumName);
}
