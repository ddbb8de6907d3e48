/*
 * Opens the adjustment detail screen for a tapped row: reads the CpAdjustFile stored as the row's
 * tag and starts AdjustDetailViewActivity_ with the file's ID under the "adjustId" extra.
 */
package app.member.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustDetailViewActivity_;

class AdjustFileClickListener implements View.OnClickListener { final AdjustFileView owner; AdjustFileClickListener(AdjustFileView owner) { this.owner = owner; } public void onClick(View view) { Object adjustFile = ((LinearLayout)view).getTag(); String fileID = ((CpAdjustFile)adjustFile).getAdjustFileID(); Intent intent = new Intent(this.owner.context, AdjustDetailViewActivity_.class); intent.putExtra("adjustId", fileID); this.owner.context.startActivity(intent); } }
