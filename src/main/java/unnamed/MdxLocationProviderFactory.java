/*
 * Creates a new MdxLocationProvider on each get(), resolving the LocationInfoManager from its
 * provider at that moment.
 */
package unnamed;

public final class MdxLocationProviderFactory implements Provider2 {
    private final InjectProvider locationInfoManagerProvider;

    public MdxLocationProviderFactory(InjectProvider infoManagerProvider) {
        this.locationInfoManagerProvider = infoManagerProvider;
    }

    @Override
    public final Object get() {
        LocationInfoManager infoManager = (LocationInfoManager) this.locationInfoManagerProvider.get();
        return new MdxLocationProvider(infoManager);
    }
}
