/*
 * Creates a new TabPagerModel on each get, over a fresh config from the TabPagerConfigProvider;
 * any other provider type throws ClassCastException.
 */
package unnamed;

public final class TabPagerModelProvider implements Provider2 {
    private final InjectProvider configProvider;

    public TabPagerModelProvider(InjectProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        TabPagerConfigProvider configProvider = (TabPagerConfigProvider) this.configProvider;

        TabPagerConfig config = configProvider.get();
        return new TabPagerModel(config);
    }
}
