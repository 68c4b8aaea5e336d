/*
 * Plain Serializable holder of an icon, a label and a summary line.
 */
package app.cleaner.info;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppItem implements Serializable {

    public Drawable icon;
    public CharSequence label;
    public CharSequence summary;
}
