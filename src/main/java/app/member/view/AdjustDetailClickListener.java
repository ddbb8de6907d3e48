package app.member.view;

import android.view.View;

/**
 * Forwards every click on the detail button to the owning view's openDetail.
 */
class AdjustDetailClickListener implements View.OnClickListener { final AdjustDetailView owner; AdjustDetailClickListener(AdjustDetailView owner) { this.owner = owner; } public void onClick(View view) { AdjustDetailView detailView = this.owner; detailView.openDetail(view); } }
