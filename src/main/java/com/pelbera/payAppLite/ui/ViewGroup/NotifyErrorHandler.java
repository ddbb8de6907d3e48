package com.pelbera.payAppLite.ui.ViewGroup;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/**
 * Shows a short toast when the notice check fails; the error itself is not inspected.
 */
class NotifyErrorHandler implements RestfulErrorHandler {
    MainTopViewGroup owner;

    NotifyErrorHandler(MainTopViewGroup owner){
        this.owner = owner;
    }

    @Override
    public void error(k_2 error) {
        Toast.makeText(owner.context,"공지 존재여부를 불러오지 못 했습니다.",Toast.LENGTH_SHORT).show();
    }
}
