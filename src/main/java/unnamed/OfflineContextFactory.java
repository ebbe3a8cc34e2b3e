package unnamed;

import android.content.Context;

public final class OfflineContextFactory implements Provider2 {
    private final ProviderHandle contextProvider;
    private final ProviderHandle settingsProvider;

    public OfflineContextFactory(ProviderHandle contextProvider, ProviderHandle settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be an AppContextHolder. Its context is read directly rather than
        // through get().
        Context context = ((AppContextHolder) contextProvider).appContext.context;
        ProviderHandle settings = ((DelegateHolder) settingsProvider).delegate;
        // A missing settings delegate means the graph is incomplete, so this throws
        // IllegalStateException.
        if (settings != null) {
            AccountCache accountCache = (AccountCache) settings.get();
            return new OfflineContext(context, accountCache);
        }
        throw new IllegalStateException();
    }
}
