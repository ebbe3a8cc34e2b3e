/*
 * Holds, as final fields, the activity, scheduler, identity provider and account provider of an
 * account state loader; it does nothing with them itself.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The account state loader, holding the collaborators AccountStatePresenterFactory builds it with.
 */
public final class AccountStateLoader {
    public final FragmentActivity activity;
    public final ScheduledExecutorService scheduler;
    public final IdentityProvider identityProvider;
    public final AccountProvider accountProvider;

    /**
     * No argument is checked for null; each is stored as given.
     */
    public AccountStateLoader(FragmentActivity activity, ScheduledExecutorService scheduler, IdentityProvider identityProvider, AccountProvider accountProvider) {
        this.activity = activity;
        this.scheduler = scheduler;
        this.identityProvider = identityProvider;
        this.accountProvider = accountProvider;
    }
}
