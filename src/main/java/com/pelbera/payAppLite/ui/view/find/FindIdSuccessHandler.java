/*
 * Receives the find-ID response. When the result reports success, it opens FindSuccessIDActivity_
 * with the returned ID in the memberID extra, which that screen reads and masks. Otherwise it
 * shows the server's message as a toast.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.content.Intent;
import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiDataResult;

class FindIdSuccessHandler
    implements ResultHandler<SeApiDataResult<String>>
{

    final FindIdBaseActivity owner;

    FindIdSuccessHandler(FindIdBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiDataResult<String> result) {
        if (result.isSuccess()) {
            Intent intent = new Intent(owner.context, FindSuccessIDActivity_.class);
            intent.putExtra("memberID", result.getData());
            owner.startActivity(intent);
        } else {
            Toast.makeText(owner.context, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
