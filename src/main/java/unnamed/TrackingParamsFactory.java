/*
 * Assembles TrackingParams on each get(): a ResolverCommandRouter built from two maps, a ping
 * sender and an error handler, plus an event logger, an empty collection and a set.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TrackingParamsFactory implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider dependencyProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider mapProvider;
    private final InjectProvider clockProvider;

    public TrackingParamsFactory(InjectProvider moduleProvider, InjectProvider dependencyProvider, InjectProvider clientProvider, InjectProvider mapProvider, InjectProvider clockProvider) {
        this.moduleProvider = moduleProvider;
        this.dependencyProvider = dependencyProvider;
        this.clientProvider = clientProvider;
        this.mapProvider = mapProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        PrimarySecondaryPairFactory module = (PrimarySecondaryPairFactory)this.moduleProvider;
        ProviderPair7 pair = new ProviderPair7(module.primaryProvider, module.secondaryProvider);
        // The set and logger are resolved before any null check below, so both providers run even
        // when a later check throws.
        Set set = ((ListProviders)this.mapProvider).get();
        EventLogger2 logger = (EventLogger2)this.clockProvider.get();
        // The maps come straight from the holders' value fields; each of the four router inputs
        // goes through requireNonNull, so any null throws NullPointerException and no
        // TrackingParams is built.
        return new TrackingParams(new ResolverCommandRouter((Map) Objects.requireNonNull(((OptionalHolder2)this.dependencyProvider).value), (Map) Objects.requireNonNull(((OptionalHolder2)this.clientProvider).value), Objects.requireNonNull(((HttpPingSender)pair.primaryProvider.get())), Objects.requireNonNull(((ErrorHandler3)pair.secondaryProvider.get()))), logger, EmptyCollections.EMPTY, set);
    }
}
