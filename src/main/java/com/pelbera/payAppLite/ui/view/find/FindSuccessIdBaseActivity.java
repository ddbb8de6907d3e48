/*
 * Backs the screen shown after a successful ID lookup. showMemberId runs once the views are bound.
 * It shows the found ID with its last two characters masked, using a message that depends on the
 * company type, and shows the customer-service phone number. goToLogin opens the login screen when
 * the login button is pressed.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.view.LoginActivity_;

public class FindSuccessIdBaseActivity
    extends BaseActivity
{

    Context context;
    CommonTitleBar titleBar;
    TextView memberIdText;
    String memberId;
    TextView csTellText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void showMemberId() {
        titleBar.setContext(context);
        // Chooses the NONGHYEOB string when the company type matches and the default string
        // otherwise. It replaces the last two characters with asterisks, so abcdef shows as
        // abcd**. memberId must be non-null and at least two characters long for the substring
        // call. The result is parsed as HTML.
        memberIdText.setText(
                Html.fromHtml(String.format(getString(themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.isMemberID_nh : R.string.isMemberID),
                        memberId.substring(0, memberId.length() - 2)+"**"))
        );
        // Fills the allId string with the customer-service phone number from the theme helper.
        csTellText.setText(String.format(context.getResources().getString(R.string.allId),
                themeHelper.getCustomerServicePhone()));
    }

    // Go To Login Activity //
    public void goToLogin() {
        Intent intent = new Intent(context, LoginActivity_.class);
        // CLEAR_TOP closes any activities above an existing login activity in the task, and
        // NEW_TASK allows the start from this context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
