/*
 * Either resets the nickname form for another attempt, or sends event 2 to the presenter once a
 * limited retry count is used up.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

public final class RefreshStateRunnable implements Runnable {
    public final NicknameView view;

    public RefreshStateRunnable(NicknameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // With limiting on, retriesLeft 1 resets the form and drops to 0, and the next run sends
        // event 2 instead. Without limiting, the form always resets.
        if (view.retriesLimited && view.retriesLeft <= 0) {
            view.presenter.handleEvent(2);
        } else {
            // Color.TRANSPARENT is used when resolveColor yields no color for the secondary text
            // attribute.
            view.messageText.setTextColor(
                    ThemeColors.resolveColor(
                            view.context.getResources(),
                            view.context.getTheme(),
                            R.attr.ytTextSecondary)
                            .orElse(Color.TRANSPARENT));
            view.nicknameInput.setText("");

            String defaultHint = view.stringResources.getString(R.string.nickname);
            view.hintText.setText(defaultHint);
            // An empty hint string hides the hint view instead of showing a blank line.
            view.hintText.setVisibility(TextUtils.isEmpty(defaultHint) ? View.GONE : View.VISIBLE);

            if (view.retriesLimited) {
                view.retriesLeft--;
            }
        }
    }
}
