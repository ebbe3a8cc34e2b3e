/*
 * Adapter for player-bytes slots that carry the instream ad break, player response and ad break
 * response metadata listed in its SlotAdapterSpec. fulfill() builds the layout with
 * AdBreakResponseFulfillmentFunction and checks it with AdBreakResponseLayoutValidator, and both
 * run through the context's fulfillAsync.
 */
package unnamed;

import java.util.concurrent.Executor;

@SlotAdapterSpec(slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES, requiredMetadata = {InstreamAdBreakValue.class, PlayerResponseValue.class, AdBreakResponseValue.class})
public final class AdBreakResponseAdapter extends BaseAdSlot {
    public final AdModelFactory layoutStore;
    public final LayoutFactory adProvider;
    private final Executor workExecutor;
    private final Executor callbackExecutor;

    public AdBreakResponseAdapter(AdapterContext adapterContext, Executor workExecutor, Executor callbackExecutor, AdModelFactory layoutStore, LayoutFactory adProvider) {
        super(adapterContext);
        this.workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
        this.layoutStore = layoutStore;
        this.adProvider = adProvider;
    }

    @Override
    public final void fulfill() {
        // The function reads layoutStore and adProvider through this adapter.
        AdBreakResponseFulfillmentFunction fulfillmentFunction = new AdBreakResponseFulfillmentFunction(this);
        AdBreakResponseLayoutValidator layoutValidator = new AdBreakResponseLayoutValidator();
        Executor executor = this.workExecutor;
        Executor executor2 = this.callbackExecutor;
        // workExecutor is passed before callbackExecutor, and fulfillAsync decides how each one is
        // used.
        this.context.fulfillAsync(fulfillmentFunction, executor, executor2, layoutValidator);
    }
}
