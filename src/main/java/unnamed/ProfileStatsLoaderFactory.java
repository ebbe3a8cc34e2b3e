/*
 * Injection factory that builds a UserProfileStats. On each get it pulls a store, a clock,
 * SharedPreferences and an executor, each from its own provider.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class ProfileStatsLoaderFactory implements Provider2
{
    private final InjectProvider storeProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider executorProvider;
    
    public ProfileStatsLoaderFactory(final InjectProvider storeProvider, final InjectProvider clockProvider, final InjectProvider preferencesProvider, final InjectProvider executorProvider) {
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.preferencesProvider = preferencesProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object get() {
        final ProfileStatsStore store = (ProfileStatsStore)this.storeProvider.get();
        final TimeSource clock = (TimeSource)this.clockProvider.get();
        final SharedPreferences sharedPreferences = (SharedPreferences)this.preferencesProvider.get();
        // The executor comes through a delegating provider whose delegate must already be set. If
        // it is not, get throws IllegalStateException after the store, clock and preferences have
        // already been fetched.
        final InjectProvider delegate = ((DelegatingProvider)this.executorProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return new UserProfileStats(store, clock, sharedPreferences, (Executor)delegate.get());
    }
}
