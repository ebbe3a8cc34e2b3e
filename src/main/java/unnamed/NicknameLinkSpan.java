/*
 * A clickable text span that sends the view's presenter an event chosen by the span's string
 * resource id.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

final class NicknameLinkSpan extends ClickableSpan {
    final int linkId;
    final NicknameView view;

    public NicknameLinkSpan(NicknameView view, int linkId) {
        this.linkId = linkId;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The play privacy-policy link sends event 4 and the subscribe privacy-policy link sends
        // event 6. Any other id sends nothing.
        if (linkId == R.string.play_privacy_policy_gluelam) {
            this.view.presenter.handleEvent(4);
        } else if (linkId == R.string.subscribe_privacy_policy) {
            this.view.presenter.handleEvent(6);
        }
    }
}
