/*
 * Builds a loading popup on the shared dialog base with no theme, buttons or callback. It then
 * shows exactly one of three loading layouts, chosen by the theme's company type. Any text event
 * that reaches onText simply closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import com.pelbera.payAppLite.R;
import app.res.strings.ResourceIds;
import app.theme.ThemeSettings;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

import android.view.View;

/**
 * Loading dialog
 */
public class LoadingDialog extends CommonDialog {

    boolean shown = false;
    LinearLayout mainLoadingLl;
    LinearLayout payappliteLoadingLl;
    LinearLayout nhLoadingLl;

    public LoadingDialog(Context context, ThemeSettings themeSettings) {
        super(context, null, null, null);
        View bodyView = inflateBody(R.layout.dialog_loading_popup);
        mainLoadingLl = (LinearLayout) bodyView.findViewById(ResourceIds.mainLoadingLl);
        payappliteLoadingLl = (LinearLayout) bodyView.findViewById(ResourceIds.payappliteLoadingLl);
        nhLoadingLl = (LinearLayout) bodyView.findViewById(ResourceIds.nhLoadingLl);

        // Two company types each have their own layout. Every other type, including the default
        // type set in ThemeSettings, falls back to the main layout.
        if(themeSettings.getCompanyType() == CompanyType.NONGHYEOB){
            mainLoadingLl.setVisibility(View.GONE);
            payappliteLoadingLl.setVisibility(View.GONE);
            nhLoadingLl.setVisibility(View.VISIBLE);
        }else if(themeSettings.getCompanyType() == CompanyType.PAYAPPLITE){
            mainLoadingLl.setVisibility(View.GONE);
            payappliteLoadingLl.setVisibility(View.VISIBLE);
            nhLoadingLl.setVisibility(View.GONE);
        }else{
            mainLoadingLl.setVisibility(View.VISIBLE);
            payappliteLoadingLl.setVisibility(View.GONE);
            nhLoadingLl.setVisibility(View.GONE);
        }

        setTopBackground();
    }

    /**
     * The text received is ignored; every event closes the dialog.
     */
    @Override
    protected void onText(String text) {
        dismiss();
    }
}
