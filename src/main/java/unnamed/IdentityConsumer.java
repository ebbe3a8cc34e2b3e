/*
 * Receives an AccountIdentity result and posts applyIdentity to the view's handler, so the view
 * update runs on that handler's thread rather than on the caller's thread.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

public final class IdentityConsumer implements ResultConsumer {
    public final NicknameView view;
    public final NicknameModel event;

    public IdentityConsumer(NicknameView view, NicknameModel event) {
        this.view = view;
        this.event = event;
    }

    @Override
    public void accept(Object t) {
        // A result of any other type throws ClassCastException here, before anything is posted.
        final AccountIdentity accountIdentity = (AccountIdentity) t;
        view.handler.post(new Runnable() {
            @Override
            public void run() {
                view.applyIdentity(event, accountIdentity);
            }
        });
    }
}
