/*
 * Factory-built adapter: create passes the context to the private constructor, whose init_ copies
 * it into the inherited context field.
 */
package app.member.view;

import android.content.Context;

public final class AdjustDetailAdapter extends AdjustPaymentListAdapter { private Context context9; private AdjustDetailAdapter(Context context) { this.context9 = context; this.init_(); } public static AdjustDetailAdapter create(Context context) { return new AdjustDetailAdapter(context); } private void init_() { this.context = this.context9; } }
