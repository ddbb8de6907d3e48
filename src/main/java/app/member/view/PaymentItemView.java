/*
 * Fills one payment list row from a PaymentAdapterData. bind writes the goods name, formatted
 * phone and comma-formatted total price, tags the main button with the data and attaches a
 * PaymentRowClickListener, then branches on payment status. A REQUEST status goes to bindRequest.
 * Every other status goes to bindCompleted, which picks the sub-status label, the method icon, the
 * state label with its theme color and the date lines. View fields and themeHelper are assigned by
 * PaymentItemViewImpl, and context comes from the constructor, so bind works only on a view built
 * there.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.strings.util.DateFormatter;
import app.res.strings.util.TextFormatter;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.payment.embed.PaymentAdapterData;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PaymanyCancelRequestState;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentStatus;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;

public class PaymentItemView extends BaseLayout {

	 ImageView typeIcon;
	 TextView goodsName;
	 TextView goodsPrice;
	 TextView phoneNumber;
	 TextView completeDate;
	 TextView cancelDate;
	 TextView stateText;
	 TextView subStatusText;
	TextView cancelRequestStateText;
	 TextView wonText;
	 RelativeLayout mainButton;

	 Context context;

	public PaymentItemView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Goods info and price info are read without null checks, so they must be present; customer
	 * info and its mobile number are optional.
	 */
	private void bindData(PaymentAdapterData paymentAdapterData){

		goodsName.setText(paymentAdapterData.getGoodInfo().getGoodName());
		// A missing customer and a missing mobile both write an empty string, so the phone text is
		// replaced on every bind.
		if(paymentAdapterData.getCustomerInfo() != null) {
			if (paymentAdapterData.getCustomerInfo().getMobile() != null) {
				phoneNumber.setText(TextFormatter.formatPhoneNumber(paymentAdapterData.getCustomerInfo().getMobile()));
			} else {
				phoneNumber.setText("");
			}
		}else{
			phoneNumber.setText("");
		}
		goodsPrice.setText(TextFormatter.formatWithCommas(paymentAdapterData.getPriceInfo().getTotalPrice()));

		// PaymentRowClickListener reads this tag back for the id, while its own reference to the
		// same data supplies the status.
		mainButton.setTag(paymentAdapterData);
		mainButton.setOnClickListener(new PaymentRowClickListener(this, paymentAdapterData));

		if(paymentAdapterData.getPaymentStatus() == PaymentStatus.REQUEST) {
			bindRequest(paymentAdapterData);
		}else{
			bindCompleted(paymentAdapterData);
		}
	}


	public void bind(PaymentAdapterData paymentAdapterData) {
		bindData(paymentAdapterData);

	}

	/**
	 * Sub-status text is shown only for DELEGATE and SUB_ID hosts; other host types leave it as it
	 * was.
	 */
	void bindCompleted(PaymentAdapterData paymentAdapterData){
		if (paymentAdapterData.getHostType() == PaymentHostType.DELEGATE){
			subStatusText.setVisibility(View.VISIBLE);
			subStatusText.setText(context.getResources().getString(R.string.delegetePayment));
		}else if (paymentAdapterData.getHostType() == PaymentHostType.SUB_ID){
			subStatusText.setVisibility(View.VISIBLE);
			subStatusText.setText(context.getResources().getString(R.string.subAccount));
		}

		// Each method branch chooses among three drawables in order: a cancelled payment gets the
		// off icon, otherwise a NONGHYEOB company gets the nh icon, otherwise the default is used.
		// For example, READER with COMPLETE status under NONGHYEOB gives list_icon_leader_nh.
		if(paymentAdapterData.getPaymentInfo().getPaySubMethod() == PaySubMethod.CAMERA) {
			typeIcon.setImageResource(paymentAdapterData.getPaymentStatus() == PaymentStatus.CANCEL
					? R.drawable.list_icon_scan_off :

					themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.list_icon_scan_nh :

					R.drawable.list_icon_scan);
		}
		else if(paymentAdapterData.getPaymentInfo().getPaySubMethod() == PaySubMethod.READER) {
			typeIcon.setImageResource(paymentAdapterData.getPaymentStatus() == PaymentStatus.CANCEL
					? R.drawable.list_icon_leader_off :

					themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.list_icon_leader_nh :

					R.drawable.list_icon_leader);
		}

		else if(paymentAdapterData.getPaymentInfo().getPaySubMethod() == PaySubMethod.NFC) {
			typeIcon.setImageResource(paymentAdapterData.getPaymentStatus() == PaymentStatus.CANCEL
					? R.drawable.list_icon_nfc_off :

					themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.list_icon_nfc_nh :

					R.drawable.list_icon_nfc);
		}

		// cancelled key-in and SMS payments also use the NFC "off" icon
		else if(paymentAdapterData.getPaymentInfo().getPaySubMethod() == PaySubMethod.KEYIN || paymentAdapterData.getPaymentInfo().getPaySubMethod() == PaySubMethod.NON_AUTH_KEYIN) {
			// Key-in and non-auth key-in share the write icons.
			typeIcon.setImageResource(paymentAdapterData.getPaymentStatus() == PaymentStatus.CANCEL
					? R.drawable.list_icon_nfc_off :

					themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.list_icon_write_nh :

					R.drawable.list_icon_write);
		}

		else {
			// Any other sub method, including null, falls through to the SMS icons.
			typeIcon.setImageResource(paymentAdapterData.getPaymentStatus() == PaymentStatus.CANCEL
					? R.drawable.list_icon_nfc_off :

					themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.list_icon_sms_nh :

					R.drawable.list_icon_sms);
		}


		// The completion date line is written for every status handled here, including cancelled
		// rows.
		completeDate.setText(context.getResources().getString(R.string.paymentCompleted)+" "+DateFormatter.format(paymentAdapterData.getTotalStatus().getCompleteDate()));

		// A completed payment hides the cancel date. It shows the fixed cancel-request label only
		// while its cancel state is CANCEL_REQUEST.
		if(paymentAdapterData.getPaymentStatus() == PaymentStatus.COMPLETE){
			stateText.setText(context.getResources().getString(R.string.paymentCompleted));
			stateText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
			cancelDate.setVisibility(View.GONE);

			if(paymentAdapterData.getTotalStatus().getCancelState() == PaymentCancelState.CANCEL_REQUEST){
				cancelRequestStateText.setText("(취소요청중)");
				cancelRequestStateText.setVisibility(View.VISIBLE);
			}else {
				cancelRequestStateText.setVisibility(View.GONE);
			}

		}else if (paymentAdapterData.getPaymentStatus() == PaymentStatus.CANCEL){
			// For a cancelled payment, the label and date prefix follow the cancel state.
			// CANCEL_REQUEST and CANCEL_PROGRESS both prefix the date with the cancelRequest
			// string, and CANCELED uses the canceled string in red. Any other cancel state leaves
			// both strings null and the colors unchanged.
			cancelDate.setVisibility(View.VISIBLE);
			String stateText2 = null;
			String cancelDateText = null;

			if(paymentAdapterData.getTotalStatus().getCancelState() == PaymentCancelState.CANCEL_REQUEST){
				stateText2 = context.getResources().getString(R.string.cancelRequest);
				stateText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_sub));
				cancelDateText = context.getResources().getString(R.string.cancelRequest)+" "+DateFormatter.format(paymentAdapterData.getTotalStatus().getCancelDate());
				cancelDate.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));

			}else if(paymentAdapterData.getTotalStatus().getCancelState() == PaymentCancelState.CANCEL_PROGRESS){
				stateText2 = context.getResources().getString(R.string.cancelProgress);
				stateText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_sub));
				cancelDateText = context.getResources().getString(R.string.cancelRequest)+" "+DateFormatter.format(paymentAdapterData.getTotalStatus().getCancelDate());
				cancelDate.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));

			}else if(paymentAdapterData.getTotalStatus().getCancelState() == PaymentCancelState.CANCELED){
				stateText2 = context.getResources().getString(R.string.canceled);
				stateText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_red));
				cancelDateText =  context.getResources().getString(R.string.canceled)+" "+DateFormatter.format(paymentAdapterData.getTotalStatus().getCancelDate());
				cancelDate.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));
			}

			stateText.setText(stateText2);
			cancelDate.setText(cancelDateText);

		}else if(paymentAdapterData.getPaymentStatus() == PaymentStatus.CANCEL_REQUEST){
			// A cancel-request payment takes its label from the request state. The date line is
			// written only when a request date exists, and the state text color is not changed
			// here.
			cancelDate.setVisibility(View.VISIBLE);
			String stateText2 = null;

			if(paymentAdapterData.getRequestState() == PaymanyCancelRequestState.REQUEST){
				stateText2 = context.getResources().getString(R.string.cancelRequest);
			}else if(paymentAdapterData.getRequestState() == PaymanyCancelRequestState.CANCEL){
				stateText2 = context.getResources().getString(R.string.cancelRequestCancel);
			}else if(paymentAdapterData.getRequestState() == PaymanyCancelRequestState.COMPLETE){
				stateText2 = context.getResources().getString(R.string.cancelCompelete);
			}

			stateText.setText(stateText2);

			if( paymentAdapterData.getRequestDate() != null ) {
				cancelDate.setText("취소요청 " + DateFormatter.format(paymentAdapterData.getRequestDate()));
			}

		}
	}


	/**
	 * A payment request always shows the SMS icon for its company, the paymentRequest label in the
	 * sub text color and the request date, and it hides the cancel date.
	 */
	void bindRequest(PaymentAdapterData requestAdapterData ){
		typeIcon.setImageResource(
				themeHelper.getCompanyType() == CompanyType.NONGHYEOB ?
						R.drawable.list_icon_sms_nh :
						R.drawable.list_icon_sms
		);

		stateText.setText(context.getResources().getString(R.string.paymentRequest));
		stateText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_sub));
		completeDate.setText(context.getResources().getString(R.string.paymentRequest)+" "+DateFormatter.format(requestAdapterData.getRequestDate()));
		cancelDate.setVisibility(View.GONE);

		if (requestAdapterData.getHostType() == PaymentHostType.DELEGATE){
			subStatusText.setVisibility(View.VISIBLE);
			subStatusText.setText(context.getResources().getString(R.string.delegetePayment));
		}else if (requestAdapterData.getHostType() == PaymentHostType.SUB_ID){
			subStatusText.setVisibility(View.VISIBLE);
			subStatusText.setText(context.getResources().getString(R.string.subAccount));
		}

		// A cancelled request sets the SMS off drawable as the icon background and greys the name,
		// price, phone, currency and date text with the info color. It also swaps the label to the
		// request-cancel string.
		if(requestAdapterData.getStateType() == PaymentRequestStateType.REQUEST_CANCEL){
			typeIcon.setBackground( context.getDrawable(R.drawable.list_icon_sms_off));
			goodsName.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));
			goodsPrice.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));
			phoneNumber.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));
			wonText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));

			stateText.setText(context.getResources().getString(R.string.paymentResquestCancel));
			stateText.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));
			completeDate.setText(context.getResources().getString(R.string.paymentRequest)+" "+DateFormatter.format(requestAdapterData.getRequestDate()));
			completeDate.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_info));
			cancelDate.setVisibility(View.GONE);

		}
	}

}
