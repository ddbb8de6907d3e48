/*
 * Long-press handler that turns on select-all mode in the owner's shared binder if it is off, and
 * returns false so the long click is not consumed.
 */
package app.member.view;

import android.view.View;

class GoodsItemLongClickListener implements View.OnLongClickListener {
    final ManagedGoodsItemView owner;

    GoodsItemLongClickListener(ManagedGoodsItemView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!owner.binder.getSelectAll()) {
            owner.binder.setSelectAll(true);
        }
        return false;
    }
}
