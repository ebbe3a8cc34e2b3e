/*
 * Assembles a new TabPagerConfig on each get from five injected providers. These supply a
 * ViewUtils built over the Context, a ValueListMapper from a delegating provider, an ItemMapper3,
 * an ItemProvider3 and a map of fragment creators.
 */
package unnamed;

import android.content.Context;

public final class TabPagerConfigProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider arenaHolder;
    private final InjectProvider itemMapperProvider;
    private final InjectProvider itemProviderProvider;
    private final InjectProvider mapProvider;

    public TabPagerConfigProvider(InjectProvider contextProvider, InjectProvider arenaHolder, InjectProvider itemMapperProvider, InjectProvider itemProviderProvider, InjectProvider mapProvider) {
        this.contextProvider = contextProvider;
        this.arenaHolder = arenaHolder;
        this.itemMapperProvider = itemMapperProvider;
        this.itemProviderProvider = itemProviderProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final TabPagerConfig get() {
        // The context and map providers are cast to concrete classes and read through their fields
        // rather than through get, so any other provider types throw ClassCastException.
        ViewUtilsProvider viewUtilsProvider = (ViewUtilsProvider) this.contextProvider;
        Context context = ((bufy) viewUtilsProvider.contextProvider).a.a;
        ViewUtils mView = new ViewUtils(context);

        DelegatingProvider mDelegate = (DelegatingProvider) this.arenaHolder;

        InjectProvider delegate = mDelegate.delegate;
        // The delegate must be assigned before get is called; an unset delegate throws
        // IllegalStateException.
        if (delegate == null) throw new IllegalStateException();

        ValueListMapper mBuilder = (ValueListMapper) delegate.get();

        ItemMapper3 mItemMapper = (ItemMapper3) this.itemMapperProvider.get();
        ItemProvider3 mItemProvider = (ItemProvider3) this.itemProviderProvider.get();

        InjectProvider provider2 = this.mapProvider;
        ImmutableMapProvider mInstance = (ImmutableMapProvider) provider2;

        return new TabPagerConfig(mView, mBuilder, mItemMapper, mItemProvider, mInstance.map);
    }
}
