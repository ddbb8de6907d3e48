/*
 * Hides the owner's animatedView when the watched animation ends, and does nothing on start or
 * repeat.
 */
package app.widget.anim;

import android.view.View;
import android.view.animation.Animation;

class HideOnEndListener implements Animation.AnimationListener {
    final AnimatedLayout owner;

    HideOnEndListener(AnimatedLayout owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        this.owner.animatedView.setVisibility(View.INVISIBLE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
