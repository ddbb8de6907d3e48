/*
 * Adapter base that serves items from a list by position and leaves getView to subclasses.
 * setItems swaps the list reference itself and sends no change notification. getItemId returns the
 * position, so ids follow position rather than the item.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDataAdapter<T> extends BaseAdapter {
    private List<T> items = new ArrayList<>();

    public void setItems(List<T> moreList) {
        this.items = moreList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
