package imageloader;

import android.app.Activity;
import android.content.Context;

/** Stand-in for an image-loading library's entry point: with(context).from(activity).create() gives a request. */
public class ImageLoader {
    public final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** Binds the loads to the activity that shows them. */
    public ImageLoader from(Activity activity) {
        return new ImageLoader(activity);
    }

    public ImageRequest create() {
        return new ImageRequest(context);
    }
}
