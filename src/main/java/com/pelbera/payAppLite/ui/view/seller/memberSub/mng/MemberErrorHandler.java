/*
 * Error callback handed to each member page request in MemberSubListActivity.loadData; it keeps
 * that activity, and its error method takes no action on the RestClientException.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class MemberErrorHandler implements RestfulErrorHandler
{
    final MemberSubListActivity activity;


    MemberErrorHandler(MemberSubListActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void error(RestClientException e)
    {

    }
}
