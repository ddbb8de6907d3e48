package com.pelbera.core.ui.JWObject.Controller.Base;

import android.widget.ListView;

import app.widget.anim.B;

class PullRefreshListener2 implements B.d_2<ListView> {

    final PagedListController owner;

    PullRefreshListener2(PagedListController o) {
        owner = o;
    }

    @Override
    public void a(B<ListView> refreshView) {

        if (owner.hasNext) {
            owner.loadNextPage();
        } else {
            owner.listView.loadData();
        }
    }

    @Override
    public void b(B<ListView> refreshView) {

        owner.refresh();
    }
}
