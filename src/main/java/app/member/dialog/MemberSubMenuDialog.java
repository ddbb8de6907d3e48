/*
 * Offers two menu rows, management and sales, and closes after one is tapped, leaving the choice
 * in selectedMenu for getSelectedMenu. Each row has its own click listener that sets the field and
 * dismisses. No buttons or base callback are passed, so the caller learns the choice only by
 * reading the getter after dismissal.
 */
package app.member.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.theme.ThemeSettings;

/**
 * 메뉴의 실행이 아니라 선택시에는 그냥 dialog type 을 반환하도록 처리 했다.
 */

public class MemberSubMenuDialog extends CommonDialog {
    /**
     * Null until a row is tapped, so closing the dialog any other way leaves getSelectedMenu
     * returning null.
     */
    MenuType selectedMenu;

    public enum MenuType {
        MNG,
        SALES   // 매출관리
    }

    public MemberSubMenuDialog(Context context, ThemeSettings themeSettings) {
        super(context, themeSettings, null, null);
        View bodyView = inflateBody(R.layout.dialog_member_sub_menu);

        LinearLayout mngRl = (LinearLayout) bodyView.findViewById(R.id.memberSubMngLlBtn);
        LinearLayout salesRl = (LinearLayout) bodyView.findViewById(R.id.memberSubSalesLlBtn);

        // 농협 경우 아이콘 변경
        ImageView mngImg = (ImageView) bodyView.findViewById(R.id.memberSubMngIv);
        ImageView salesImg = (ImageView) bodyView.findViewById(R.id.memberSubSalesIv);
        // Only the NONGHYEOB company type swaps both icons; other types keep the layout's images.
        if (themeSettings.getCompanyType() == CompanyType.NONGHYEOB) {
            mngImg.setBackground(context.getDrawable(R.drawable.pop_icon_baccount_nh));
            salesImg.setBackground(context.getDrawable(R.drawable.pop_icon_baccount2_nh));
        }

        resetBodyPadding();

        mngRl.setOnClickListener(new ManageClickListener(this));
        salesRl.setOnClickListener(new SalesClickListener(this));
    }

    /**
     * 선택한 메뉴를 반환한다
     */
    public MenuType getSelectedMenu() {
        return selectedMenu;
    }
}
