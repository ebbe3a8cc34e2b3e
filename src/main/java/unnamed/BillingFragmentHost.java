package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Host of the Play Billing connection and its dialog, built by BillingManagerFactory for an
 * activity. Written from its callers as the activity that ActivityGuardedRunnable and ToastShower
 * read; null once the host has no activity.
 */
public final class BillingFragmentHost {
    public volatile FragmentActivity activity;
    public CommandHandler commandHandler;
    public PendingBillingRequest pendingRequest;
    public boolean finished;
}
