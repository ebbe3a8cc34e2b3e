/*
 * Builds a TraceFactory from three injected parts: the SpanFactory from a delegating provider, the
 * provider held by ProviderHolderFactory6, and a set of contexts. The delegating provider's
 * delegate must be set before get() is called, or get() throws IllegalStateException.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;

public final class TraceSetFactory implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider providerFactory;
    private final InjectProvider contextSets;

    public TraceSetFactory(InjectProvider moduleProvider, InjectProvider providerFactory, InjectProvider contextSets) {
        this.moduleProvider = moduleProvider;
        this.providerFactory = providerFactory;
        this.contextSets = contextSets;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.moduleProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        SpanFactory spanFactory = (SpanFactory) delegate.get();
        // The holder is built around the factory's delegate field; ProviderHolderFactory6.get() is
        // not called.
        ProviderHolder12 providerHolder12 = new ProviderHolder12(((ProviderHolderFactory6) this.providerFactory).delegate);
        Set set = (Set) this.contextSets.get();
        Set contexts = new HashSet<>();
        Provider provider = providerHolder12.provider;
        // Each context is copied into a fresh LinkedHashSet sized for one more entry, so the
        // result keeps the iteration order of the injected set.
        for (TraceContext2 traceContext : (Set<TraceContext2>) set) {
            LinkedHashSet merged = new LinkedHashSet<>(MapsKt.mapCapacity(contexts.size() + 1));
            merged.addAll(contexts);
            merged.add(traceContext);
            contexts = merged;
        }
        return new TraceFactory(spanFactory, provider, contexts, 2);
    }
}
