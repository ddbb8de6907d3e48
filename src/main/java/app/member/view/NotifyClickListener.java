package app.member.view;

import android.view.View;

/**
 * A tap on a notification row reports it to the server as read, then opens what it is about:
 * payment events their payment detail (the payment id is in ed2, as in the push), the adjust
 * approval the adjust status. Admin messages have nothing to open.
 */
class NotifyClickListener implements View.OnClickListener {
    final NotifyItemView owner;

    NotifyClickListener(NotifyItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (owner.notify.getEventType()) {
            case ADMIN_SEND:
                owner.memberService.getNotify(owner.context, owner.notify.getId(), null, new SilentErrorHandler(this));
                break;
            case ALLOW_ADJUST:
                owner.memberService.getNotify(owner.context, owner.notify.getId(),
                        new AdjustStatusResultHandler(this), new SilentErrorHandler(this));
                break;
            default:
                owner.memberService.getNotify(owner.context, owner.notify.getId(),
                        new PaymentResultHandler(this, owner.notify.getEd2()), new ReloadErrorHandler(this));
                break;
        }
    }
}
