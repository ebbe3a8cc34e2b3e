package unnamed;

import android.content.Context;

public final class MdxScreenDependenciesFactory implements bugp {
    private final bugu contextHolder;
    private final bugu executorProvider;
    private final bugu screenStoreProvider;
    private final bugu dataSourceProviderSource;
    private final bugu lineupStoreProvider;
    private final bugu playlistStoreProvider;
    private final bugu playlistContextProvider;
    private final bugu flagsProvider;

    public MdxScreenDependenciesFactory(bugu contextHolder, bugu executorProvider, bugu screenStoreProvider, bugu dataSourceProviderSource, bugu lineupStoreProvider, bugu playlistStoreProvider, bugu playlistContextProvider, bugu flagsProvider) {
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
        bufy contextWrapper = (bufy)contextHolder;
        Context context = contextWrapper.a.a;
        bugu delegate = ((bugn)executorProvider).a;
        // An unset executor provider throws IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        bbif executor = (bbif)delegate.get();
        ScreenRefresher storeScreen = (ScreenRefresher)screenStoreProvider.get();
        // The provider is passed itself, not resolved. The session manager is fetched only when
        // processResults calls get on it.
        bugu dataSourceProvider = dataSourceProviderSource;
        ScreenDetailsFetcher storeLineup = (ScreenDetailsFetcher)lineupStoreProvider.get();
        SavedScreenStore storePlaylists = (SavedScreenStore)playlistStoreProvider.get();
        PlaylistContext storePlaylistContext = (PlaylistContext)playlistContextProvider.get();
        bumg flags = ((bumh)flagsProvider).get();

        return new MdxScreenDependencies(context, executor, storeScreen, dataSourceProvider, storeLineup, storePlaylists, storePlaylistContext, flags);
    }
}
