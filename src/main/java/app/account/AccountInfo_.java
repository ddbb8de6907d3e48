/*
 * Forwards getInstance_ to AccountInfo.getInstance, so every caller receives whatever AccountInfo
 * that method keeps for the context.
 */
package app.account;

import android.content.Context;

/**
 * The generated name under which callers reach the one AccountInfo.
 */
public final class AccountInfo_ {

    private AccountInfo_() {
    }

    public static AccountInfo getInstance_(Context context) {
        return AccountInfo.getInstance(context);
    }
}
