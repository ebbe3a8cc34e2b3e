/*
 * Creates a fresh AnchoredBarLayouter on every get() from nine injected providers. Only four of
 * them are read through get(). The others are cast to concrete holder types and read by field, so
 * the bound types must match these casts or a ClassCastException follows. The resources object is
 * wrapped in Optional.of and goes into the constructor's overlaySource slot, where get() casts it
 * to Boolean. isOverlay becomes the overlayProvider argument, which SwitchStateFunction maps.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Optional;

public final class AnchoredBarLayouterProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider layoutStateProvider;
    private final InjectProvider scrollStateProvider;
    private final InjectProvider visibilityFlowProvider;
    private final InjectProvider isStartAlignedProvider;
    private final InjectProvider resourcesProvider;
    private final InjectProvider isOverlayProvider;
    private final InjectProvider configProvider;

    public AnchoredBarLayouterProvider(InjectProvider context, InjectProvider scheduler, InjectProvider layoutState, InjectProvider scrollState, InjectProvider visibilityFlow, InjectProvider isStartAligned, InjectProvider resources, InjectProvider isOverlay, InjectProvider config) {
        this.contextProvider = context;
        this.schedulerProvider = scheduler;
        this.layoutStateProvider = layoutState;
        this.scrollStateProvider = scrollState;
        this.visibilityFlowProvider = visibilityFlow;
        this.isStartAlignedProvider = isStartAligned;
        this.resourcesProvider = resources;
        this.isOverlayProvider = isOverlay;
        this.configProvider = config;
    }

    @Override
    public final Object get() {
        // Reads the context through bufy's fields rather than calling get().
        Context context = ((bufy) contextProvider).a.a;
        Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
        SyncStateHolder layoutState = (SyncStateHolder) layoutStateProvider.get();
        InsetsSource scrollState = (InsetsSource) scrollStateProvider.get();
        bvkf visibilityFlow = (bvkf) visibilityFlowProvider.get();
        Optional isStartAligned = (Optional) ((OptionalHolder2) isStartAlignedProvider).value;
        Object obj = ((WrappedProvider) resourcesProvider).provider.get();
        // getClass throws NullPointerException on a null resources object before it is wrapped.
        obj.getClass();
        Optional resources = Optional.of(obj);
        Optional isOverlay = (Optional) ((OptionalHolder2) isOverlayProvider).value;
        FlagConfig config = ((FlagConfigProvider) configProvider).get();
        // The constructor argument order matters: resources fills the overlay source slot and
        // isOverlay fills the switch state slot.
        return new AnchoredBarLayouter(context, scheduler, layoutState, scrollState, visibilityFlow, isStartAligned, resources, isOverlay, config);
    }
}
