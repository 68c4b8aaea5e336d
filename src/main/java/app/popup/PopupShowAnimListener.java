package app.popup;

/**
 * Listener of the show animation that PopupShowTask starts: the same reveal as
 * PopupAnimationListener.
 */
public class PopupShowAnimListener extends PopupAnimationListener {
    public PopupShowAnimListener(PopupShowTask task) {
        super(task.host);
    }
}
