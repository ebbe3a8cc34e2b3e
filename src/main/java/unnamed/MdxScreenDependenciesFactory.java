/*
 * Provider that assembles a new MdxScreenDependencies on each get. It resolves most dependencies
 * immediately but passes the data-source provider through unresolved, so the session manager is
 * looked up only when ScreenProcessingCallback needs it.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

public final class MdxScreenDependenciesFactory implements Provider2 {
    private final InjectProvider contextHolder;
    private final InjectProvider executorProvider;
    private final InjectProvider screenStoreProvider;
    private final InjectProvider dataSourceProviderSource;
    private final InjectProvider lineupStoreProvider;
    private final InjectProvider playlistStoreProvider;
    private final InjectProvider playlistContextProvider;
    private final InjectProvider flagsProvider;

    public MdxScreenDependenciesFactory(InjectProvider contextHolder, InjectProvider executorProvider, InjectProvider screenStoreProvider, InjectProvider dataSourceProviderSource, InjectProvider lineupStoreProvider, InjectProvider playlistStoreProvider, InjectProvider playlistContextProvider, InjectProvider flagsProvider) {
        this.contextHolder = contextHolder;
        this.executorProvider = executorProvider;
        this.screenStoreProvider = screenStoreProvider;
        this.dataSourceProviderSource = dataSourceProviderSource;
        this.lineupStoreProvider = lineupStoreProvider;
        this.playlistStoreProvider = playlistStoreProvider;
        this.playlistContextProvider = playlistContextProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        // contextHolder must be a bufy whose a.a holds the Context; any other provider type fails
        // the cast with ClassCastException.
        bufy contextWrapper = (bufy)contextHolder;
        Context context = contextWrapper.a.a;
        InjectProvider delegate = ((DelegatingProvider)executorProvider).delegate;
        // The executor provider's delegate has to be set before the first get; otherwise
        // IllegalStateException is thrown and nothing is built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ListeningExecutorService executor = (ListeningExecutorService)delegate.get();
        StreamFilter storeScreen = (StreamFilter)screenStoreProvider.get();
        // Passed as a provider, not a value, so each screen-processing run can fetch the current
        // session manager.
        InjectProvider dataSourceProvider = dataSourceProviderSource;
        ScreenDetailsFetcher storeLineup = (ScreenDetailsFetcher)lineupStoreProvider.get();
        SavedScreenStore storePlaylists = (SavedScreenStore)playlistStoreProvider.get();
        PlaylistContext storePlaylistContext = (PlaylistContext)playlistContextProvider.get();
        // flagsProvider must be a FlagValuesProvider, and its typed get is used directly.
        FlagValues flags = ((FlagValuesProvider)flagsProvider).get();

        return new MdxScreenDependencies(context, executor, storeScreen, dataSourceProvider, storeLineup, storePlaylists, storePlaylistContext, flags);
    }
}
