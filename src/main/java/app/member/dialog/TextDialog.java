/*
 * Shows an optional HTML title and an HTML subtitle, and maps the pressed button label to a
 * refresh result. onText compares the label against a fixed set of strings and reports true for
 * some and false for others through the base RefreshCallback. It dismisses the dialog in every
 * case.
 */
package app.member.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.theme.ThemeSettings;

import java.util.List;

public class TextDialog extends CommonDialog {

    private TextView titleText;
    private TextView subTitleText;

    boolean confirmed = false;

    public TextDialog(Context context,
                      ThemeSettings themeSettings,
                      String title,
                      String subTitle,
                      List<ButtonData> buttons,
                      RefreshCallback cb) {

        super(context, themeSettings, buttons, cb);

        View bodyView = inflateBody(R.layout.dialog_text);

        titleText = (TextView) bodyView.findViewById(R.id.titleTv);
        this.subTitleText = (TextView) bodyView.findViewById(R.id.subTitleTv);

        // A null title hides the title view; the subtitle has no such check and is parsed
        // directly.
        if(title != null) {
            this.titleText.setVisibility(View.VISIBLE);
            this.titleText.setText(Html.fromHtml(title));
        } else {
            this.titleText.setVisibility(View.GONE);
        }
        this.subTitleText.setText(Html.fromHtml(subTitle));

    }

    @Override
    protected void onText(String s) {
        // Labels "확인", "결제하러가기", "NFC설정" and "정산서류 제출하기" report true; "취소", "로그아웃" and "카톡센터"
        // report false; any other label closes without a callback.
        if(s.equals("확인")) {
            callback.isRefresh(true);
        } else if(s.equals("취소")) {
            callback.isRefresh(false);
        } else if(s.equals("로그아웃")) {
            callback.isRefresh(false);
        } else if(s.equals("결제하러가기")) {
            callback.isRefresh(true);
        } else if(s.equals("NFC설정")) {
            callback.isRefresh(true);
        } else if(s.equals("정산서류 제출하기")) {
            callback.isRefresh(true);
        } else if (s.equals("카톡센터")) {
            callback.isRefresh(false);
        }
        dismiss();
    }

    public boolean getConfirmed() {
        return confirmed;
    }

    public void centerSubTitle() {
        this.subTitleText.setGravity(Gravity.LEFT);
    }

}
