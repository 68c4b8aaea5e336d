package fileio;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.util.Collection;

/** Stand-in for a bundled file-utilities library; hands on to commons-io's FileUtils. */
public final class FileScanUtils {
    private FileScanUtils() {
    }

    /** Bytes of a file, or of everything under a folder. */
    public static long sizeOf(File file) {
        return FileUtils.sizeOf(file);
    }

    public static Collection<File> listFiles(File directory, String[] extensions, boolean recursive) {
        return FileUtils.listFiles(directory, extensions, recursive);
    }
}
