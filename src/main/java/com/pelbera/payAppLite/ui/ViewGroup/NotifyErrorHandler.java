/*
 * Error callback for the notice check in MainTopViewGroup: a short toast, shown through the
 * owner's context, says the notice status could not be loaded, and the exception details are
 * dropped.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class NotifyErrorHandler implements RestfulErrorHandler {
    MainTopViewGroup owner;

    NotifyErrorHandler(MainTopViewGroup owner){
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(owner.context,"공지 존재여부를 불러오지 못 했습니다.",Toast.LENGTH_SHORT).show();
    }
}
