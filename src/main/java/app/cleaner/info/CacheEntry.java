/*
 * Holds one cache row offered for cleaning: its label, path, icon and byte size, plus a checked
 * flag that starts false until set.
 */
package app.cleaner.info;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class CacheEntry {

    public boolean checked;
    public String label;
    public Drawable icon;
    public String path;
    public long size;

    public CacheEntry(Context context, String label, String path, Drawable icon, long size, long timeStamp, String filePath) {
        this.label = label;
        this.path = path;
        this.icon = icon;
        this.size = size;
    }
}
