package app.widget.anim;

import android.content.Context;
import android.view.ViewGroup;

// A container that never positions its children itself.
class EmptyLayoutGroup extends ViewGroup {
    final AnimatedLayout owner;

    EmptyLayoutGroup(AnimatedLayout owner, Context context) {
        super(context);
        this.owner = owner;
    }

    /**
     * Left empty on purpose, so children keep whatever bounds are set on them elsewhere.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
