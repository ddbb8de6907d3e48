/*
 * Copies a payment link to the clipboard and shows a short toast. The link is built like the one
 * shown in LinkPaymentItemView: the API's homepage URL, then "/l/", then the link's payment URL,
 * so a payment URL of abc gives the homepage URL followed by /l/abc.
 */
package app.member.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;

class LinkCopyClickListener implements View.OnClickListener { final LinkPaymentItemView parent; final LinkPaymentContainer container; LinkCopyClickListener(LinkPaymentItemView parent, LinkPaymentContainer container) { this.parent = parent; this.container = container; } public void onClick(View view) { ClipboardManager clipboard = (ClipboardManager)this.parent.context.getSystemService(Context.CLIPBOARD_SERVICE); ClipData clip = ClipData.newPlainText("결제 링크", this.parent.api.getHomepageUrl() + "/l/" + this.container.getCpPaymentLink().getPaymentUrl()); clipboard.setPrimaryClip(clip); Toast.makeText(this.parent.context, "클립보드에 링크가 복사되었습니다.", Toast.LENGTH_SHORT).show(); } }
