package imageurl;

import android.net.Uri;

/** Stand-in for an image-loading library's address helper. */
public final class ImageUrlHelper {
    private ImageUrlHelper() {
    }

    public static Uri resolveUrl(String url) {
        return Uri.parse(url);
    }
}
