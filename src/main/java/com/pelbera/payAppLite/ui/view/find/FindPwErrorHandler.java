package com.pelbera.payAppLite.ui.view.find;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/**
 * Runs on a request failure and shows a fixed message; the error itself is not used.
 */
class FindPwErrorHandler
    implements RestfulErrorHandler
{

    final FindPwBaseActivity owner;

    FindPwErrorHandler(FindPwBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(k_2 error) {
        Toast.makeText(owner.context, "비밀번호 찾기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }

}
