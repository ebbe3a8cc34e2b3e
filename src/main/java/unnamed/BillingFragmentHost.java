package unnamed;

import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Host of the Play Billing connection and its dialog, built by BillingManagerFactory for an
 * activity. Written from its callers as the fields they read and write: the activity
 * (ActivityGuardedRunnable, ToastShower; null once the host has no activity), and the command
 * handler, the pending request and the finished flag that PendingResultDispatcher uses.
 */
public final class BillingFragmentHost {
    public volatile FragmentActivity activity;
    public CommandHandler commandHandler;
    public PendingBillingRequest pendingRequest;
    public boolean finished;
    /** Guards dialogShowing; DialogDismisser checks and clears the flag under it. */
    public final Object dialogLock = new Object();
    /** Whether the billing dialog is showing; DialogDismisser dismisses it and clears the flag. */
    public boolean dialogShowing;
    /** The billing dialog that DialogDismisser dismisses. */
    public DialogFragment dialog;

    /** Logs the state the billing flow was left in (a back press or a cancel while connecting). */
    public final void logState(String state) {
        Log.i("BillingFragmentHost", state);
    }
}
