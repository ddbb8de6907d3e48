/*
 * getInstance_ builds a new instance on every call and copies the context into the inherited
 * context field during construction, so it is set before any row is built.
 */
package app.member.view;

import android.content.Context;

/**
 * Factory that copies the given Context into MemberSubAdapter's context field. Despite its name it
 * builds the sub-account list adapter (MemberSubManagmentActivity_).
 */
public final class NotifyViewFactory_
extends MemberSubAdapter
{
    private Context context7;

    private NotifyViewFactory_(Context context) {
        context7 = context;
        attachContext();
    }

    public static NotifyViewFactory_ getInstance_(Context context) {
        return new NotifyViewFactory_(context);
    }

    private void attachContext() {
        this.context = context7;
    }

}
