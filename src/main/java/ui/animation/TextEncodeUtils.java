package ui.animation;

import android.content.Context;
import android.os.Build;

/**
 * Text and package helpers.
 */
public final class TextEncodeUtils {
    private TextEncodeUtils() {
    }

    /** The text trimmed; null gives "". */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /** Whether this app runs as an instant app; there are none before Android O. */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
