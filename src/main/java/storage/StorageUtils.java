package storage;

import android.os.Environment;

import java.io.File;

public class StorageUtils {
    /** The external storage root. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The file's length in bytes. */
    public static long getFileSize(File file) {
        return file.length();
    }
}
