/*
 * Keeps one process-wide account session. getInstance builds it once from the application context,
 * then attaches the server-URL preferences that the inherited token methods read and write. The
 * OnViewChangedNotifier is swapped to null around construction and put back afterwards. Equality,
 * hash and text form depend only on the stored context.
 */
package app.account;

import android.content.Context;

import app.prefs.ServerUrlPrefs;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountInfo extends MemberSession {
    private static AccountInfo instance;

    private Context context;

    private AccountInfo(Context context) {
        this.context = context;
    }

    /**
     * This is lazy and not synchronized. The first call fixes the context for the life of the
     * process, and later calls ignore their argument.
     */
    public static AccountInfo getInstance(Context context) {
        if (instance == null) {
            // The previous OnViewChangedNotifier value is saved, replaced by null while building, then put back.
            OnViewChangedNotifier defaultViewBinder = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance = new AccountInfo(context.getApplicationContext());
            // This must run before any token method, because serverUrlPrefs stays null until it is
            // assigned here.
            instance.initPrefs();
            OnViewChangedNotifier.replaceNotifier(defaultViewBinder);
        }
        return instance;
    }

    public static AccountInfo getInstance_(Context context) {
        return getInstance(context);
    }

    private void initPrefs() {
        serverUrlPrefs = new ServerUrlPrefs(context);
    }

    protected boolean canEqual(Object other) {
        return other instanceof AccountInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountInfo)) return false;
        final AccountInfo other = (AccountInfo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$context = this.getContext();
        final Object other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With a null context the result is 1*59+43 = 102; otherwise it is 59 plus the context's
        // hash.
        final int PRIME = 59;
        int result = 1;
        final Object $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        return result;
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "AccountInfo_(context_=" + this.getContext() + ")";
    }
}
