/*
 * Keeps one process-wide theme holder built from the application context, on top of the
 * company-type logic in ThemeSettings. getInstance builds it once, clearing the
 * OnViewChangedNotifier and then restoring it. Equality, hash and text form depend only on the
 * context this class stores itself.
 */
package app.theme;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Theme controller
 */
public final class ThemeController extends ThemeSettings {

    private static ThemeController instance;

    /**
     * This is separate from the inherited context field. getThemeColor reads the inherited one,
     * which stays null until setContext is called.
     */
    private Context context2;

    private ThemeController(Context context) {
        this.context2 = context;
    }

    /**
     * Lazy singleton that is not synchronized; the previous OnViewChangedNotifier value is put back after the single
     * instance is built.
     */
    public static ThemeController getInstance(Context context) {
        // The first call fixes the context; later calls return the same object and ignore their
        // argument.
        if (instance == null) {
            OnViewChangedNotifier defaultViewBinder = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance = new ThemeController(context.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(defaultViewBinder);
        }
        return instance;
    }

    public static ThemeController getInstance_(Context context) {
        return getInstance(context);
    }

    protected boolean canEqual(Object other) {
        return other instanceof ThemeController;
    }

    public Context getContext() {
        return this.context2;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThemeController)) return false;
        final ThemeController other = (ThemeController) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$context = this.getContext();
        final Object other$context = other.getContext();
        // Two instances are equal when their contexts are both null or are equal.
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null context hashes to 1*59+43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ThemeController_(context_=" + this.getContext() + ")";
    }

    private void init() {
    }

}
