package unnamed;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

/**
 * Base of the account auth flow presenters (FragmentPresenter). Views report the end of the flow
 * through finish with a result code: 1 reports success, any other code (2 verify error, 5 dialog
 * dismissed, 6 and 7 option or footer clicks) ends the flow without success. A subclass answers
 * with onCompleted or onCancelled.
 */
public abstract class AuthFlowPresenter {

    public final CommandHandler commandHandler;
    public final Handler handler;

    /** Listeners registered through the endpoint tag of the commands that started the flow. */
    public final Set listeners = new HashSet();

    /** Set once the consent checkbox has been checked; unchecking does not clear it. */
    public boolean consentChecked;

    protected AuthFlowPresenter(CommandHandler commandHandler, Handler handler) {
        this.commandHandler = commandHandler;
        this.handler = handler;
    }

    public final void finish(int result) {
        if (result == 1) {
            onCompleted();
        } else {
            onCancelled();
        }
    }

    protected abstract void onCompleted();

    protected abstract void onCancelled();
}
