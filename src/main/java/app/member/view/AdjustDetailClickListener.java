package app.member.view;

import android.view.View;

/**
 * Forwards every click on the row to the owning view's rootLl, which opens the payment detail.
 */
class AdjustDetailClickListener implements View.OnClickListener { final AdjustDetailView owner; AdjustDetailClickListener(AdjustDetailView owner) { this.owner = owner; } public void onClick(View view) { AdjustDetailView detailView = this.owner; detailView.rootLl(view); } }
