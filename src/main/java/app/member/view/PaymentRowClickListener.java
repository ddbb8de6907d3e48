/*
 * Tap handler for a payment row. It reads the id from the tapped view's tag and the status from
 * the data given at construction, then starts PaymentDetailActivity_ from the owner's context.
 */
package app.member.view;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.payment.embed.PaymentAdapterData;
import com.pelbera.core.model.data.payment.types.PaymentStatus;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;

// Opens the payment detail screen for the tapped row.
        class PaymentRowClickListener implements View.OnClickListener {
            final PaymentItemView owner;
            final PaymentAdapterData data;

            PaymentRowClickListener(PaymentItemView owner, PaymentAdapterData data) {
                this.owner = owner;
                this.data = data;
            }

            @Override
            public void onClick(View view){
                RelativeLayout rl = (RelativeLayout) view;
                // The view must be the RelativeLayout tagged with a PaymentAdapterData;
                // PaymentItemView tags it with the same object it passes to this constructor.
                PaymentAdapterData pad = (PaymentAdapterData)rl.getTag();
                String _id = pad.getId();

                Intent intent = new Intent(owner.context, PaymentDetailActivity_.class);
                System.out.println("paymentAdapterData.getPaymentStatus() :: "+data.getPaymentStatus()+" "+_id);
                // The id goes under a key chosen by status: requestID for REQUEST, paymentId for
                // COMPLETE or CANCEL, and requestCancelId for CANCEL_REQUEST. Any other status
                // sends no id, while companyType is always PAYAPPLITE.
                if (data.getPaymentStatus() ==PaymentStatus.REQUEST) {
                    intent.putExtra("requestID", _id);
                }
                else if(data.getPaymentStatus() == PaymentStatus.COMPLETE || data.getPaymentStatus() == PaymentStatus.CANCEL) {
                    intent.putExtra("paymentId", _id);
                }
                else if(data.getPaymentStatus() == PaymentStatus.CANCEL_REQUEST) {
                    intent.putExtra("requestCancelId", _id);
                }

                intent.putExtra("companyType", CompanyType.PAYAPPLITE);
                owner.context.startActivity(intent);
            }
        }
