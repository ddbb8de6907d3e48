/*
 * Handles a tap on a check-list row: takes the item from the view tag, makes its type the
 * adapter's selection, redraws only this row's icon and passes the selection to the callback.
 * Other rows change their icon when getView binds them again.
 */
package app.member.view;

import android.view.View;

import com.pelbera.core.model.data.embed.CheckListDialogData;

class CheckListClickListener implements View.OnClickListener { final CheckListAdapter adapter; final CheckListAdapter.CheckListViewHolder holder; CheckListClickListener(CheckListAdapter adapter, CheckListAdapter.CheckListViewHolder holder) { this.adapter = adapter; this.holder = holder; } public void onClick(View view) { Object tag = view.getTag(); CheckListDialogData item = (CheckListDialogData)tag; this.adapter.selected = item.getType(); CheckListAdapter adapter = this.adapter; CheckListAdapter.CheckListViewHolder holder = this.holder; adapter.bindItem(holder, item); this.adapter.callback.onSelected(this.adapter.selected); } }
