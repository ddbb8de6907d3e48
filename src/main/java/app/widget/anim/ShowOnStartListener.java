/*
 * Shows the owner's animatedView as the watched animation starts, and does nothing on end or
 * repeat.
 */
package app.widget.anim;

import android.view.View;
import android.view.animation.Animation;

class ShowOnStartListener implements Animation.AnimationListener {
    final AnimatedLayout owner;

    ShowOnStartListener(AnimatedLayout owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // Set on start, before any frame is drawn, so the whole animation plays on a visible view.
        this.owner.animatedView.setVisibility(View.VISIBLE);
    }
}
