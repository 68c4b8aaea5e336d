package com.talbebex.junkcleanerpro.activity;

import storage.AppListCache;

/**
 * Forgets the in-memory state that the screens share, before the app exits.
 */
public class ExitHelper {
    public static void clear() {
        AppListCache.labels.clear();
        AppListCache.icons.clear();
    }
}
