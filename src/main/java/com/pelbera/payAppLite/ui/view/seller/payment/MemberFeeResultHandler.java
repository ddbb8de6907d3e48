/*
 * Success handler that turns a member's contract and policy into a single card fee and stores it
 * with host.paymentController.setFee.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import app.res.strings.util.MathUtils;

import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.embed.CpOneMemberFee;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.embed.CpAddedFee;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.types.CpOneMemberFeeType;

class MemberFeeResultHandler
	implements ResultHandler<CpMemberContAndPolicy>
{
    final SellerPaymentActivity host;

    MemberFeeResultHandler(SellerPaymentActivity sellerpaymentactivity)
    {
        host = sellerpaymentactivity;
    }

    @Override
    public void success(CpMemberContAndPolicy policy)
    {
        CpMember cpmember = policy.getContainer().getCpMember();
        Double obj = Double.valueOf(0.0D);
        // only PARENT and NOTHING fee types are summed, together with their custom fees
        for (CpOneMemberFee cponememberfee : cpmember.getMemberFee().getMemberFees())
        {
            if (cponememberfee.getFeeType() != CpOneMemberFeeType.PARENT && cponememberfee.getFeeType() != CpOneMemberFeeType.NOTHING)
            {
                continue;
            }
            // A null custom fee list only skips that part; the member fee itself is still added.
            if (cponememberfee.getCustomFees() != null)
            {
                for (CpAddedFee cpaddedfee : cponememberfee.getCustomFees())
                {
                    obj = obj + cpaddedfee.getFee();
                }
            }
            obj = obj + cponememberfee.getFee();
        }
        // Every added fee is summed, with no fee-type filter.
        for (CpAddedFee cpaddedfee : cpmember.getMemberFee().getAddedFees())
        {
            obj = obj + cpaddedfee.getFee();
        }
        // Adds the risk value and then the base policy's pay method fee stored under
        // PayMethod.CARD's type, both through MathUtils.addPrecise. Example: a PARENT fee of 1.0
        // with custom fees 0.2 and 0.3, a skipped fee of another type, an added fee of 0.5, risk
        // 0.1 and a card fee of 2.0 give 1.5, then 2.0, then 2.1, then 4.1.
        double d1 = MathUtils.addPrecise(Double.valueOf(MathUtils.addPrecise(obj.doubleValue(), cpmember.getMemberFee().getRisk().doubleValue())).doubleValue(), ((Double)policy.getBasePolicy().getPayMethodFee().get(PayMethod.CARD.getType())).doubleValue());
        host.paymentController.setFee(d1);
    }
}
