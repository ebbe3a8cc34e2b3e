/*
 * Supplies the IntersectionEngine from the shared registry. Each get takes the context out of the
 * context provider and wraps it, together with the config provider, in an
 * IntersectionEngineFactory. It then hands that factory to the registry's engineLazy, which
 * returns the engine.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.IntersectionEngine;

public final class IntersectionEngineProvider implements Provider2 {
    public final SubscriptionHolderRegistry registry;
    public final InjectProvider configProvider;
    public final InjectProvider contextProvider;
    /** The same provider as contextProvider (a bufy), under the name ViewIntersectionTracker reads. */
    public final InjectProvider contextHolder;
    /** The same provider as configProvider, under the name ViewIntersectionTracker reads. */
    public final InjectProvider scheduler;

    public IntersectionEngineProvider(SubscriptionHolderRegistry registry, InjectProvider configProvider, InjectProvider contextProvider) {
        this.registry = registry;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.contextHolder = contextProvider;
        this.scheduler = configProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be a bufy; the context is read from its nested fields.
        Context context = ((bufy) this.contextProvider).a.a;
        IntersectionEngineFactory factory = new IntersectionEngineFactory(this.configProvider, context);
        IntersectionEngine result = (IntersectionEngine) this.registry.engineLazy.get(factory);
        // getClass throws NullPointerException if the lazy value returned null.
        result.getClass();
        return result;
    }
}
