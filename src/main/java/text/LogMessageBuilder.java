package text;

/**
 * Builders for log and label text. begin, builder, start and create give a StringBuilder that
 * starts with the text ("null" for null).
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder begin(String text) {
        return create(text);
    }

    public static StringBuilder builder(String text) {
        return create(text);
    }

    public static StringBuilder start(String text) {
        return create(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
