package text;

/**
 * Builders for log and label text. create gives a StringBuilder that starts with the text
 * ("null" for null).
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder().append(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
