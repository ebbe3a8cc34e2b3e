/*
 * Builds EntityEditSession instances. On each create call it takes the time source from the
 * context provider and the headers from the map provider's held value; the caller supplies the
 * store, settings, options, failure handler and dependencies.
 */
package unnamed;

import java.util.Map;

public final class EntityEditSessionFactory {
    private final EditSessionProviders providers;

    public EntityEditSessionFactory(EditSessionProviders providers) {
        super();
        this.providers = providers;
    }

    public final EntityEditSession create(EntityStore entityCache, SessionHolder settings,
                                          EditOptions options, FailureHandler failureHandler,
                                          StoreDependencies dependencies) {
        EditSessionProviders providers = this.providers;
        InjectProvider contextProvider = providers.contextProvider;
        TimeSource scheduler = (TimeSource) contextProvider.get();

        InstanceProvider mapProvider = providers.mapProvider;
        // The map provider is cast to OptionalHolder2 and its held value to Map, so a provider of
        // any other kind, or a non-map value, fails with a ClassCastException.
        OptionalHolder2 mapHolder = (OptionalHolder2) mapProvider;
        Object mapValue = mapHolder.value;
        Map headers = (Map) mapValue;

        InstanceProvider bundleProvider = providers.bundleProvider;
        Timestamp defaultOrigin = OriginDefaults.DEFAULT;

        ((InjectProvider) providers.threadPoolProvider).get();

        return new EntityEditSession(scheduler, headers, entityCache, settings, options, failureHandler,
                dependencies);
    }
}
