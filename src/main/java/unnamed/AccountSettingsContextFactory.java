package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

public final class AccountSettingsContextFactory implements bugp {
    public final bugu contextSource;
    public final bugu resolverSource;

    public AccountSettingsContextFactory(bugu contextSource, bugu resolverSource) {
        this.contextSource = contextSource;
        this.resolverSource = resolverSource;
    }

    /**
     * Builds a new context on every call. Throws IllegalStateException if resolverSource has no
     * delegate set yet.
     */
    @Override
    public final Object get() {
        Context context = ((bufy) this.contextSource).a.a;
        bugu resolverDelegate = ((bugn) this.resolverSource).a;
        if (resolverDelegate != null) {
            return new AccountSettingsContext(context, (AccountIdResolver) resolverDelegate.get());
        }
        throw new IllegalStateException();
    }
}
