/*
 * Holds the display data for one installed app and moves it through a Parcel. The data is an icon,
 * names, a version, size texts, last-used text, a path and a summary. writeToParcel writes the
 * icon's bitmap first and then nine strings in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order. A field added on one side must be added on
 * the other side at the same position, or every later value shifts.
 */
package app.cleaner.info;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class AppInfo implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances; ItemCreator hands each Parcel
     * to the Parcel constructor below.
     */
    public static final Parcelable.Creator<AppInfo> CREATOR = new ItemCreator();
    public Drawable icon;
    public String packageName;
    public String appName;
    public String version;
    /**
     * Sizes and last-used values are kept as ready-made display text, not as numbers.
     */
    public String cacheSize;
    public String dataSize;
    public String codeSize;
    public String lastUsed;
    public String path;
    public String summary;

    public AppInfo() {
    }

    public AppInfo(Parcel parcel) {
        // The icon comes back as a new BitmapDrawable around the unparcelled Bitmap, not as the
        // Drawable instance that was written.
        this.icon = new BitmapDrawable((Bitmap) parcel.readParcelable(AppInfo.class.getClassLoader()));
        this.packageName = parcel.readString();
        this.appName = parcel.readString();
        this.version = parcel.readString();
        this.cacheSize = parcel.readString();
        this.dataSize = parcel.readString();
        this.codeSize = parcel.readString();
        this.lastUsed = parcel.readString();
        this.path = parcel.readString();
        this.summary = parcel.readString();
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the written values.
        return 0;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCodeSize(String codeSize) {
        this.codeSize = codeSize;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLastUsed(String lastUsed) {
        this.lastUsed = lastUsed;
    }

    // written in the same order the Parcel constructor reads
    @Override
    public void writeToParcel(Parcel parcel, int arg1) {
        // Precondition: icon must be a non-null BitmapDrawable here; any other Drawable type makes
        // this cast throw ClassCastException.
        parcel.writeParcelable(((BitmapDrawable) this.icon).getBitmap(), arg1);
        parcel.writeString(this.packageName);
        parcel.writeString(this.appName);
        parcel.writeString(this.version);
        parcel.writeString(this.cacheSize);
        parcel.writeString(this.dataSize);
        parcel.writeString(this.codeSize);
        parcel.writeString(this.lastUsed);
        parcel.writeString(this.path);
        parcel.writeString(this.summary);
    }
}
