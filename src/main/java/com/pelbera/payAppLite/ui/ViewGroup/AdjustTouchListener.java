/*
 * Dims the adjust icon of MainTopViewGroup while it is pressed and, on release, restores full
 * opacity and calls the owner's OnActionListener.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class AdjustTouchListener implements View.OnTouchListener {

    MainTopViewGroup owner;
    Drawable drawable;
    AdjustTouchListener(MainTopViewGroup owner, Drawable drawable){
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
            // owner.listener is called without a null check, so setListener must run before the
            // first release.
            owner.listener.onAction();
        }
        return true;
    }
}
