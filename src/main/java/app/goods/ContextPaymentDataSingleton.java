/*
 * Keeps one process-wide payment cart bound to the application context, created lazily by
 * getInstanceForContext. The constructor stores the context in context_, and assignContext then
 * copies it into the inherited context field, which the parent's commitTempGoods and getGoodsTitle
 * read for resources.
 */
package app.goods;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Equality and hash come from context_ alone; the inherited cart state is ignored.
 */
@EqualsAndHashCode(callSuper = false)
public final class ContextPaymentDataSingleton extends PaymentDataSingleton {

    private static ContextPaymentDataSingleton instance2;

    @Getter
    private Context context_;

    private void assignContext() {
        this.context = context_;
    }


    private ContextPaymentDataSingleton(Context context) {
        super();
        context_ = context;
    }

    @Override
    public String toString() {
        return "MakePaymentDataSingleton_(context_=" + this.getContext_() + ")";
    }


    /**
     * Only the first call uses its argument; later calls return the same object whatever context
     * they pass.
     */
    public static ContextPaymentDataSingleton getInstanceForContext(Context context) {
        OnViewChangedNotifier Fx = null;
        if (instance2 == null) {
            // The current notifier is set aside for null during construction and put back
            // afterwards.
            Fx = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance2 = new ContextPaymentDataSingleton(context.getApplicationContext());
            instance2.assignContext();
            OnViewChangedNotifier.replaceNotifier(Fx);
        }
        return instance2;
    }


}
