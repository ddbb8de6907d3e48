/*
 * Success callback for the notice check in MainTopViewGroup that switches the push icon between
 * its on and off images.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

class NotifyResultHandler implements ResultHandler<SeApiResult> {
    MainTopViewGroup owner;

    NotifyResultHandler(MainTopViewGroup owner){
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult result) {
        if(result.isSuccess()){
            // A successful result shows the on icon in the variant matching the company type; any
            // other result shows the single off icon.
            owner.pushIcon.setImageResource((owner.themeController.getCompanyType() == CompanyType.NONGHYEOB) ? R.drawable.top_icon_alarm_on_nh : R.drawable.top_icon_alarm_on);
        }else{
            owner.pushIcon.setImageResource(R.drawable.top_icon_alarm_off);
        }
    }
}
