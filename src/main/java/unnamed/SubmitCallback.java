/*
 * Submits the nickname typed into the view by running a NicknameUpdateTask on the manager's
 * executor with the view's current identity, as EditorActionListener does for the done key.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

public final class SubmitCallback implements OnActionListener {
    public final NicknameView view;
    public final NicknameManager manager;

    public SubmitCallback(NicknameView view, NicknameManager manager) {
        this.view = view;
        this.manager = manager;
    }

    @Override
    public void onAction() {
        AccountIdentity accountIdentity = this.view.accountIdentity;
        String nickname = this.view.nicknameInput.getText().toString();
        // An empty field submits nothing and gives no feedback.
        if (nickname.length() > 0) {
            this.manager.executor.execute(new NicknameUpdateTask(this.manager, this.view, nickname, accountIdentity));
        }
    }
}
