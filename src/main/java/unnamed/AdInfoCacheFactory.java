package unnamed;

import android.content.Context;

public final class AdInfoCacheFactory implements bugp {
    private final bugu contextProvider;
    private final bugu executorProvider;
    private final bugu sourceProvider;
    private final bugu eomSourceProvider;

    public AdInfoCacheFactory(bugu contextProvider, bugu executorProvider, bugu sourceProvider, bugu eomSourceProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
        this.eomSourceProvider = eomSourceProvider;
    }

    /**
     * The executor binding must be a bugn with a non-null a, or IllegalStateException is thrown
     * before the source providers are read. The supplier must be an AdInfoCallable, because
     * AdInfoFetchStarter casts it.
     */
    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        bugn provider = (bugn) this.executorProvider;
        bugu defaultProvider = provider.a;
        if (defaultProvider != null) {
            bbif executorService = (bbif) defaultProvider.get();
            AdInfoSource source = (AdInfoSource) this.sourceProvider.get();
            EomControllerSource eomSource = (EomControllerSource) this.eomSourceProvider.get();
            return new AdInfoCache(executorService, source, new AdInfoCallable(eomSource, context));
        } else {
            throw new IllegalStateException();
        }
    }
}
