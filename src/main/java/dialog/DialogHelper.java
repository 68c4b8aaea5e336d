package dialog;

public final class DialogHelper {
    private DialogHelper() {
    }

    /** Marks a holder of a dialog's screen; it asks for no methods. */
    public interface DialogCallback {
    }
}
