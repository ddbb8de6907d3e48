/*
 * FrameLayout subclass whose only addition is a package-private reference to one view. Its two
 * constructors cover creation in code and inflation from XML, and both just pass through to
 * FrameLayout.
 */
package app.widget.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout holding the view that its show and hide animations act on; the animation listeners of
 * this package make animatedView visible when one starts and invisible when one ends.
 */
public class AnimatedLayout extends FrameLayout {
    /**
     * Package-private so the package's listeners can reach it; null until assigned.
     */
    View animatedView;

    public AnimatedLayout(Context context) {
        super(context);
    }

    public AnimatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
