/*
 * Touch listener for the settings area of MainTopViewGroup, with the same press feedback as the
 * push and adjust areas; release starts SettingActivity_ from the owner's context.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.pelbera.payAppLite.ui.view.setting.SettingActivity_;

class SettingTouchListener implements View.OnTouchListener {

    MainTopViewGroup owner;
    Drawable drawable;
    SettingTouchListener(MainTopViewGroup owner, Drawable drawable){
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // ACTION_DOWN and ACTION_MOVE both set alpha 80 of 255, and only ACTION_UP restores 255;
        // other actions leave the alpha as it is.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            drawable.setAlpha(80);
        }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            drawable.setAlpha(80);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            drawable.setAlpha(255);

            Intent intent = new Intent(owner.context, SettingActivity_.class);
            owner.context.startActivity(intent);
        }
        return true;
    }
}
