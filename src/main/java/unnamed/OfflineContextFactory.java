/*
 * Creates an OfflineContext from a context read directly off the context provider and an account
 * cache obtained through a delegating provider.
 */
package unnamed;

import android.content.Context;

public final class OfflineContextFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;

    public OfflineContextFactory(InjectProvider contextProvider, InjectProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be a bufy. Its context is read directly rather than
        // through get().
        Context context = ((bufy) contextProvider).a.a;
        // The settings provider must be a DelegatingProvider. If its delegate has not been set,
        // get() throws IllegalStateException instead of building the context.
        InjectProvider settings = ((DelegatingProvider) settingsProvider).delegate;
        if (settings != null) {
            AccountCache accountCache = (AccountCache) settings.get();
            return new OfflineContext(context, accountCache);
        }
        throw new IllegalStateException();
    }
}
