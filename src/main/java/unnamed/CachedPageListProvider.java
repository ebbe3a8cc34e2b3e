/*
 * Builds a new CachedPageList on each get call by resolving its four dependencies from the
 * injected providers, in constructor order.
 */
package unnamed;

public final class CachedPageListProvider implements Provider2 {
    private final InjectProvider iconMapProvider;
    private final InjectProvider listBuilderProvider;
    private final InjectProvider primaryCacheProvider;
    private final InjectProvider secondaryCacheProvider;

    public CachedPageListProvider(final InjectProvider sourceProvider1, final InjectProvider sourceProvider2, final InjectProvider sourceProvider3, final InjectProvider sourceProvider4) {
        this.iconMapProvider = sourceProvider1;
        this.listBuilderProvider = sourceProvider2;
        this.primaryCacheProvider = sourceProvider3;
        this.secondaryCacheProvider = sourceProvider4;
    }

    @Override
    public final CachedPageList get() {
        // iconMapProvider must be a PlaybackIconMapProvider; its sourceProvider is read directly
        // instead of through get, and the source it yields is wrapped in a fresh PlaybackIconMap,
        // so each list gets its own map.
        final PlaybackIconSource iconSource = ((PlaybackIconSourceProvider) ((PlaybackIconMapProvider) this.iconMapProvider).sourceProvider).get();
        final PlaybackIconMap iconMap = new PlaybackIconMap(iconSource);
        // The list builder comes from a DelegatingProvider's delegate, which is read directly. A
        // delegate that is still null makes get throw IllegalStateException after the icon source
        // is fetched but before either cache is.
        final InjectProvider listBuilderDelegate = ((DelegatingProvider) this.listBuilderProvider).delegate;
        if (listBuilderDelegate == null) {
            throw new IllegalStateException();
        }
        final ValueListMapper listBuilder = (ValueListMapper) listBuilderDelegate.get();
        // The primary cache is fetched before the secondary one, and they become the third and
        // fourth constructor arguments in that order.
        final ItemProvider3 itemProvider3 = (ItemProvider3) this.primaryCacheProvider.get();
        final ItemProvider3 itemProvider4 = (ItemProvider3) this.secondaryCacheProvider.get();
        return new CachedPageList(iconMap, listBuilder, itemProvider3, itemProvider4);
    }
}
