package storage;

import android.os.Environment;

import org.apache.commons.io.FileUtils;

import java.io.File;

public class StorageUtils {
    /** The external storage root. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Bytes of a file, or of everything under a folder. */
    public static long getFileSize(File file) {
        return FileUtils.sizeOf(file);
    }
}
