package storage;

/**
 * Store pages of this app and of its developer.
 */
public class StoreLinks {
    public static String url = "https://play.google.com/store/apps/details?id=com.talbebex.junkcleanerpro";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Talbebex";
}
