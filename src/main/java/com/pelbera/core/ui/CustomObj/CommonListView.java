/*
 * Pull-to-refresh list that, when built from XML, can be pulled from either end. It ends a refresh
 * by running a small background task, and it can swap in a new adapter while keeping the reader
 * near the same row.
 */
package com.pelbera.core.ui.CustomObj;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CommonListView extends PullToRefreshListView{
    public CommonListView(Context context) {
        super(context);
    }

    public CommonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Mode.BOTH turns on both the pull-down and pull-up gestures; the one-argument constructor
        // keeps the library's default mode.
        this.setMode(Mode.BOTH);
    }

    public void loadData(){
        // The background step returns an empty array, so the visible effect is onPostExecute
        // calling onRefreshComplete on the UI thread, which hides the refresh indicator.
        new LoadTask().execute();
    }

    public void setLastAdapter(ListAdapter adapter) {
        // Read the last visible row before the swap, because setting a new adapter resets the
        // scroll; that row is selected again afterwards.
        int currenePosition = getRefreshableView().getLastVisiblePosition();
        super.setAdapter(adapter);
        getRefreshableView().setSelection(currenePosition);
    }

    private class LoadTask extends AsyncTask<Void,Void,String[]> {
        @Override
        protected String[] doInBackground(Void... voids) {
            return new String[]{};
        }

        @Override
        protected void onPostExecute(String[] strings) {
            onRefreshComplete();
            super.onPostExecute(strings);
        }
    }
}
