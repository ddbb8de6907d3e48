/*
 * Handles a failed find-ID request reported as a RestClientException by showing a short toast that
 * says finding the ID failed; the exception itself is not inspected.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class FindIdErrorHandler
    implements RestfulErrorHandler
{

    final FindIdBaseActivity owner;

    FindIdErrorHandler(FindIdBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(owner.context, "아이디 찾기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }

}
