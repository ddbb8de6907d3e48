/*
 * Turns a fetched page of payment links into a page of LinkPaymentContainer for
 * LinkPaymentActivity. An empty page only swaps the list for the empty panel. Otherwise each link
 * is wrapped, stored in linkPaymentSingleton, and read back from it as the new page's content. The
 * paging numbers are copied over before onPageLoaded receives the result.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.view.View;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;

import java.util.ArrayList;
import java.util.List;

class LinkPaymentPageHandler implements ResultHandler<Page<CpPaymentLink>> {
    final LinkPaymentActivity activity;
    LinkPaymentPageHandler(LinkPaymentActivity activity) {
        this.activity = activity;
    }
    @Override public void success(Page<CpPaymentLink> payload) {

        // An empty page hides the list, shows the panel and returns before onPageLoaded, so the
        // adapter keeps its previous items.
        if (payload.getContent().size() == 0) {
            this.activity.listLayout.setVisibility(View.GONE);
            this.activity.searchBar.setVisibility(View.VISIBLE);
            return;
        }else{
            this.activity.listLayout.setVisibility(View.VISIBLE);

        }



        List<LinkPaymentContainer> linkPaymentContainers = new ArrayList<>();
        for (CpPaymentLink link : payload.getContent()) {
            // Every container starts with false as its second constructor argument.
            LinkPaymentContainer container = new LinkPaymentContainer(link, false);
            linkPaymentContainers.add(container);
        }

        this.activity.linkPaymentSingleton.setLinkPaymentContainers(linkPaymentContainers);

        Page<LinkPaymentContainer> result = new Page<>();
        // The content is read back from the singleton, so the list and the singleton refer to the
        // same containers.
        result.setContent(this.activity.linkPaymentSingleton.getLinkPaymentContainers());
        // Page number and totals are copied so the base class's paging state matches the server
        // page.
        result.setNumber(payload.getNumber());
        result.setTotalElements(payload.getTotalElements());
        result.setTotalPages(payload.getTotalPages());

        this.activity.onPageLoaded(result);
    }

}
