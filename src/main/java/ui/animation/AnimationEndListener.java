/*
 * Relays an Android animator's end event to an owner, then detaches itself from that animator.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationOwner owner;

    public AnimationEndListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.onAnimationEnd();
        // Detaching here means later runs of the same animator no longer notify the owner.
        animation.removeListener(this);
    }
}
