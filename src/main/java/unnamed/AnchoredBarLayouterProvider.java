package unnamed;

import android.content.Context;

/**
 * Each get() builds a new AnchoredBarLayouter from the current provider values.
 */
public final class AnchoredBarLayouterProvider implements bugp {
    private final bugu contextProvider;
    private final bugu schedulerProvider;
    private final bugu layoutStateProvider;
    private final bugu scrollStateProvider;
    private final bugu visibilityFlowProvider;
    private final bugu isStartAlignedProvider;
    private final bugu resourcesProvider;
    private final bugu isOverlayProvider;
    private final bugu configProvider;

    public AnchoredBarLayouterProvider(bugu context, bugu scheduler, bugu layoutState, bugu scrollState, bugu visibilityFlow, bugu isStartAligned, bugu resources, bugu isOverlay, bugu config) {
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
        Context context = ((bufy) contextProvider).a.a;
        bvkp scheduler = (bvkp) schedulerProvider.get();
        SyncStateHolder layoutState = (SyncStateHolder) layoutStateProvider.get();
        InsetsSource scrollState = (InsetsSource) scrollStateProvider.get();
        bvkf visibilityFlow = (bvkf) visibilityFlowProvider.get();
        bacn isStartAligned = (bacn) ((bugq) isStartAlignedProvider).b;
        Object obj = ((ValueHolder3) resourcesProvider).provider.get();
        // getClass() throws NullPointerException here if the provider returns null.
        obj.getClass();
        // The wrapped value becomes the constructor's overlaySource, where it is cast to Boolean.
        bact resources = new bact(obj);
        bacn isOverlay = (bacn) ((bugq) isOverlayProvider).b;
        FlagConfig config = ((FlagConfigProvider) configProvider).get();
        // Argument order matters: resources fills overlaySource and isOverlay fills
        // overlayProvider.
        return new AnchoredBarLayouter(context, scheduler, layoutState, scrollState, visibilityFlow, isStartAligned, resources, isOverlay, config);
    }
}
