package imagetarget;

import android.net.Uri;

/** Stand-in for an image-loading library's target option: the image a request shows. */
public final class ImageTargetUtils {
    private ImageTargetUtils() {
    }

    public static Target toTarget(Uri uri) {
        return new Target(uri);
    }

    public static final class Target {
        public final Uri uri;

        Target(Uri uri) {
            this.uri = uri;
        }
    }
}
