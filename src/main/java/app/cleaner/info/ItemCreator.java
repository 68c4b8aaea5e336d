/*
 * Parcelable.Creator for AppInfo: createFromParcel passes the Parcel to AppInfo's Parcel
 * constructor, and newArray returns an array whose elements all start null.
 */
package app.cleaner.info;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator<AppInfo>
{
    // Implement the Parcelable interface.

    @Override
    public AppInfo createFromParcel(Parcel in)
    {
        return new AppInfo(in);
    }

    @Override
    public AppInfo[] newArray(int size)
    {
        return new AppInfo[size];
    }
}
