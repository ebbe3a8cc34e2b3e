/*
 * Submits the typed nickname when the keyboard's done action fires, by running a
 * NicknameUpdateTask on the manager's executor with the view's current identity.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final NicknameView view;
    public final NicknameManager manager;

    public EditorActionListener(NicknameView view, NicknameManager manager) {
        this.view = view;
        this.manager = manager;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Action id 6 is EditorInfo.IME_ACTION_DONE; any other action returns false so default
        // handling continues.
        if (actionId == 6) {
            AccountIdentity accountIdentity = this.view.accountIdentity;
            String nickname = this.view.nicknameInput.getText().toString();
            // An empty field consumes the action without submitting anything.
            if (nickname.length() > 0) {
                this.manager.executor.execute(new NicknameUpdateTask(this.manager, this.view, nickname, accountIdentity));
            }
            return true;
        }
        return false;
    }
}
