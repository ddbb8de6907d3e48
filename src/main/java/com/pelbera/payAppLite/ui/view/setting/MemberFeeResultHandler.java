/*
 * Builds the fee figures on the adjust info screen from the member contract and base policy.
 * Member fees of type PARENT or NOTHING, with their custom fees, plus every added fee, are summed
 * and combined with the risk value into a base. That base is then combined with the card and
 * mobile policy fees. Both rates are shown, and the card rate also feeds four reduced-rate labels.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.embed.CpOneMemberFee;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.embed.CpAddedFee;
import com.pelbera.core.model.data.payment.types.PayMethod;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.types.CpOneMemberFeeType;
import app.res.strings.util.MathUtils;

class MemberFeeResultHandler implements ResultHandler<CpMemberContAndPolicy> {
    final PaymentAdjustInfoBase outer;

    MemberFeeResultHandler(PaymentAdjustInfoBase outer) { this.outer = outer; }

    @Override
    public void success(CpMemberContAndPolicy result) {
        CpMember member = result.getContainer().getCpMember();
        Double topFee = 0.0;

        // Shows the settlement day from the member's adjust data, e.g. an adjustDay of 3 gives D +
        // 3일.
        outer.serviceFeeView.setContentAndWidth("D + " + result.getContainer().getCpMember().getAdjust().getAdjustDay() + "일", 380);

        for ( CpOneMemberFee oneFee : member.getMemberFee().getMemberFees() ) {
            // Fees of other types are skipped along with their custom fees; e.g. a PARENT fee of
            // 1.0 with one custom fee of 0.2 adds 1.2.
            if ( oneFee.getFeeType() == CpOneMemberFeeType.PARENT || oneFee.getFeeType() == CpOneMemberFeeType.NOTHING ) {
                // A null custom-fee list is allowed and contributes nothing.
                if ( oneFee.getCustomFees() != null ) {
                    for ( CpAddedFee addedFee : oneFee.getCustomFees() ) {
                        topFee += addedFee.getFee();
                    }
                }
                topFee += oneFee.getFee();
            }
        }

        // Added fees count whatever their type; e.g. 1.2 plus an added 0.3 gives 1.5 before risk.
        for ( CpAddedFee addedFee : member.getMemberFee().getAddedFees()) {
            topFee += addedFee.getFee();
        }

        topFee = MathUtils.addPrecise(topFee, member.getMemberFee().getRisk());
        // The policy's per-method fee is looked up by the PayMethod type key, for card here and
        // for mobile on the next line.
        Double creditRate = MathUtils.addPrecise(topFee, result.getBasePolicy().getPayMethodFee().get(PayMethod.CARD.getType()));
        Double mobileRate = MathUtils.addPrecise(topFee, result.getBasePolicy().getPayMethodFee().get(PayMethod.MOBILE.getType()));

        outer.cardFeeView.setContentAndWidth( MathUtils.ceilAdjusted( creditRate ) + "% (VAT 별도)", 380);
        outer.mobileFeeView.setContentAndWidth( MathUtils.ceilAdjusted( mobileRate ) + "% (VAT 별도)", 380);

        // Card rate minus each tier's reduction
        outer.cardRateLabel.setText( String.format("%.1f", MathUtils.ceilAdjusted(creditRate) - outer.discountFactor1) + "%");
        // With a ceilAdjusted card rate of 3.4 and factors 1.3, 0.8, 0.7 and 0.5, the four labels
        // read 2.1%, 2.6%, 2.7% and 2.9%, as %.1f keeps one decimal.
        outer.mobileRateLabel.setText( String.format("%.1f", MathUtils.ceilAdjusted(creditRate) - outer.discountFactor2) + "%");
        outer.cashRateLabel.setText( String.format("%.1f", MathUtils.ceilAdjusted(creditRate) - outer.discountFactor3) + "%");
        outer.transferRateLabel.setText( String.format("%.1f", MathUtils.ceilAdjusted(creditRate) - outer.discountFactor4) + "%");
    }
}
