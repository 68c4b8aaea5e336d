package ui.animation;

/**
 * Told by AnimationEndListener when its animation ends.
 */
public interface AnimationOwner {
    void onAnimationEnd();
}
