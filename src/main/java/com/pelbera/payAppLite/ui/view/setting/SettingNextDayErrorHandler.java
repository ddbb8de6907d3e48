/*
 * Error side of MemberSettingActivity's next-day withdraw request. error() ignores the
 * RestClientException, so a failure leaves the screen unchanged and shows no message.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class SettingNextDayErrorHandler implements RestfulErrorHandler {

    final MemberSettingActivity owner;

    SettingNextDayErrorHandler(final MemberSettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {
    }
}
