/*
 * Pairs an icon with a label; only the icon has a setter.
 */
package app.cleaner.info;

import android.graphics.drawable.Drawable;

public class IconLabel {

    public Drawable icon;
    public CharSequence label;

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
