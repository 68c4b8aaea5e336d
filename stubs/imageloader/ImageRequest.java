package imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.widget.ImageView;

import imagetarget.ImageTargetUtils;

/** Stand-in for an image-loading library's request: load names the image, apply sets the target, into shows it. */
public class ImageRequest {
    public final Context context;
    /** The address of the named image, filled by load. */
    public String url;
    public ImageTargetUtils.Target target;

    public ImageRequest(Context context) {
        this.context = context;
    }

    /** Names a drawable resource as the image. */
    public ImageRequest load(Integer resourceId) {
        url = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId;
        return this;
    }

    public ImageRequest apply(ImageTargetUtils.Target target) {
        this.target = target;
        return this;
    }

    /** Shows the image in the view (the first frame only: decoding animations is the renderer's part). */
    public void into(ImageView view) {
        view.setImageURI(target.uri);
    }
}
