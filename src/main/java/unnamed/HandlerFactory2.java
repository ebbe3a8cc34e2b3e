/*
 * Holds the providers needed to build a RenderNextInteractionLogger. create() pulls a fresh value
 * from each of them to build one logger for the given interaction logger. The constructor rejects
 * any null provider. create() requires the record and factory delegates to be set and the record
 * to be non-null. The constructed logger takes its context from the context provider's holder and
 * gets null as its last argument.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import javax.inject.Provider;

public final class HandlerFactory2 {

    public final Provider contextProvider;
    public final Provider clientOptionalProvider;
    public final Provider runtimeProvider;
    public final Provider recordProvider;
    public final Provider nodeTrackerProvider;
    public final Provider impressionTrackerProvider;
    public final Provider scrollTrackerProvider;
    private final Provider factoryProvider;

    public HandlerFactory2(Provider contextProvider, Provider clientOptionalProvider, Provider runtimeProvider, Provider recordProvider, Provider nodeTrackerProvider, Provider impressionTrackerProvider, Provider scrollTrackerProvider, Provider firstCheckedProvider, Provider factoryProvider, Provider secondCheckedProvider, Provider thirdCheckedProvider) {
        // Each getClass() call throws NullPointerException on a null provider, so construction
        // fails at once for any of the eleven arguments.
        contextProvider.getClass();
        this.contextProvider = contextProvider;
        clientOptionalProvider.getClass();
        this.clientOptionalProvider = clientOptionalProvider;
        runtimeProvider.getClass();
        this.runtimeProvider = runtimeProvider;
        recordProvider.getClass();
        this.recordProvider = recordProvider;
        nodeTrackerProvider.getClass();
        this.nodeTrackerProvider = nodeTrackerProvider;
        impressionTrackerProvider.getClass();
        this.impressionTrackerProvider = impressionTrackerProvider;
        scrollTrackerProvider.getClass();
        this.scrollTrackerProvider = scrollTrackerProvider;
        firstCheckedProvider.getClass();
        factoryProvider.getClass();
        this.factoryProvider = factoryProvider;
        secondCheckedProvider.getClass();
        thirdCheckedProvider.getClass();
    }

    public final RenderNextInteractionLogger create(InteractionLogger logger) {
        // Optional.of throws on a null value, so the client provider must yield a non-null value.
        Optional value = Optional.of(((ProviderHolder13) clientOptionalProvider).provider.get());
        RenderRuntime runtime = ((RenderRuntimeProvider) runtimeProvider).get();
        InjectProvider ref = ((DelegatingProvider) recordProvider).delegate;
        // An unset delegate throws IllegalStateException, and a null record from it throws
        // NullPointerException.
        if (ref == null) throw new IllegalStateException();
        ByteRecord clientSpec = (ByteRecord) ref.get();
        if (clientSpec == null) throw new NullPointerException();

        Provider nodeTrackerRef = nodeTrackerProvider;
        Provider impressionTrackerRef = impressionTrackerProvider;
        Provider scrollTrackerRef = scrollTrackerProvider;
        Provider factoryRef = factoryProvider;
        NodeTracker nodeTracker = ((NodeTrackerProvider) nodeTrackerRef).get();
        ImpressionTracker impressionTracker = ((ImpressionTrackerProvider) impressionTrackerRef).get();
        ScrollTracker scrollTracker = ((ScrollTrackerProvider) scrollTrackerRef).get();
        ref = ((DelegatingProvider) factoryRef).delegate;
        if (ref == null) {
            throw new IllegalStateException();
        } else {
            ((HandlerFactory2) ref.get()).getClass();
            ContextHolder context = (ContextHolder) contextProvider;
            // The context is read from a holder inside the context provider rather than obtained
            // by a get() call.
            Context context2 = context.holder.context;

            return new RenderNextInteractionLogger(
                    context2, value, runtime, clientSpec,
                    nodeTracker, impressionTracker, scrollTracker,
                    logger, null);
        }
    }
}
