/*
 * Result handler whose success opens AdjustStatusActivity_, using the context reached through the
 * owning NotifyClickListener's owner; the response body is not read.
 */
package app.member.view;

import android.content.Intent;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustStatusActivity_;

class AdjustStatusResultHandler implements ResultHandler<SeApiResult> {
    final NotifyClickListener owner;

    AdjustStatusResultHandler(NotifyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult body) {
        // The intent carries no extras.
        Intent intent = new Intent(owner.owner.context, AdjustStatusActivity_.class);
        owner.owner.context.startActivity(intent);
    }
}
