/*
 * Touch listener for the push area of MainTopViewGroup: it dims the icon to alpha 80 on press and
 * move. On release it restores alpha 255 and opens the push list screen from the owner's context.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.pelbera.payAppLite.ui.view.seller.PushListActivity_;

class PushListTouchListener implements View.OnTouchListener {

    MainTopViewGroup owner;
    Drawable drawable;
    PushListTouchListener(MainTopViewGroup owner, Drawable drawable){
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            drawable.setAlpha(80);
        }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            drawable.setAlpha(80);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            drawable.setAlpha(255);
            Intent intent = new Intent(owner.context, PushListActivity_.class);
            owner.context.startActivity(intent);
        }
        // Returning true consumes every event, so the layout's own click handling does not run and
        // this listener alone acts on release.
        return true;
    }
}
