/*
 * Shows a text popup with an optional HTML title and an HTML subtitle, then reports the pressed
 * button through the callback before closing. Four specific labels report true, and every other
 * label reports false.
 */
package app.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.res.strings.ResourceIds;
import app.theme.ThemeSettings;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

import java.util.List;

/**
 * Popup dialog
 */
public class TextDialog extends CommonDialog {

    boolean done = false;
    private TextView titleView;
    private TextView subTitleView;

    public TextDialog(Context context, ThemeSettings themeSettings, String title, String subTitle, List<ButtonData> buttons, RefreshCallback callback) {
        super(context, themeSettings, buttons, callback);
        View bodyView = inflateBody(R.layout.dialog_text);
        titleView = (TextView) bodyView.findViewById(ResourceIds.titleTv);
        subTitleView = (TextView) bodyView.findViewById(ResourceIds.subTitleTv);

        // A null title hides the title view rather than rendering empty text.
        if(title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(title));
        }else{
            titleView.setVisibility(View.GONE);
        }
        subTitleView.setText(Html.fromHtml(subTitle));

    }

    @Override
    protected void onText(String text) {
        // Labels are matched as exact strings, so the text must be non-null and spelled exactly as
        // listed here. Whatever the result, the dialog is dismissed afterwards.
        if(text.equals("확인")
                || text.equals("결제하러가기")
                || text.equals("NFC설정")
                || text.equals("제출하기")
        ){
            callback.isRefresh(true);
        }else if(text.equals("취소")   || text.equals("닫기")   || text.equals("로그아웃")) {
            callback.isRefresh(false);
        }else{
            callback.isRefresh(false);
        }
        dismiss();
    }
}
