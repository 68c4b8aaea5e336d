/*
 * Holds one file row: its path, display name, icon and size as a long, all set once by the
 * constructor.
 */
package app.cleaner.info;

import android.graphics.drawable.Drawable;

public class FileEntry {
    public String name;
    public Drawable icon;
    public String path;
    public long size;

    public FileEntry(String path, String name, Drawable icon, long size) {
        this.path = path;
        this.name = name;
        this.icon = icon;
        this.size = size;
    }
}
