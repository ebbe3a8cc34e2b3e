/*
 * Holds the four injected providers that EntityEditSessionFactory reads when it builds each
 * EntityEditSession; every field is final and set once in the constructor.
 */
package unnamed;

public final class EditSessionProviders {
    public final InstanceProvider bundleProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider mapProvider;
    public final InstanceProvider threadPoolProvider;

    /**
     * Parameters come in a different order from the fields: context, map, bundle, then thread
     * pool.
     */
    public EditSessionProviders(InstanceProvider contextProvider, InstanceProvider mapProvider,
                                InstanceProvider bundleProvider, InstanceProvider threadPoolProvider) {
        super();
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
        this.bundleProvider = bundleProvider;
        this.threadPoolProvider = threadPoolProvider;
    }
}
