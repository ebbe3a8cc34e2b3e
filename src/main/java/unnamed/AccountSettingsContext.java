/*
 * Immutable pair of an Android Context and an AccountIdResolver; AccountIdSettingsLookup reads the
 * context to find per-account components.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

public final class AccountSettingsContext {
    public final AccountIdResolver accountIdResolver;
    final Context context;

    public AccountSettingsContext(Context context, AccountIdResolver accountIdResolver) {
        this.context = context;
        this.accountIdResolver = accountIdResolver;
    }
}
