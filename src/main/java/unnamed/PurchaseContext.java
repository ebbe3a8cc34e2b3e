/*
 * Per-purchase bundle of the activity, navigator, commerce action client, event logger and
 * executor that PurchaseContextFactory fills in, plus one progress dialog.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import java.util.concurrent.Executor;

public final class PurchaseContext
{
    public final FragmentActivity activity;
    public final CommerceActionClient identityHolder;
    public final ThemedDialogFragment dialogController;
    public final Executor executor;
    public final EventLogger2 networkService;
    public final Navigator navigator;

    public PurchaseContext(FragmentActivity activity, Navigator navigator, CommerceActionClient identityHolder, EventLogger2 networkService, Executor executor) {
        this.activity = activity;
        this.identityHolder = identityHolder;
        this.navigator = navigator;
        this.networkService = networkService;
        this.executor = executor;
        // The dialog is created with the context, so the one PurchaseRunnable shows is the same
        // instance the success and error consumers later dismiss.
        this.dialogController = new ThemedDialogFragment();
    }
}
