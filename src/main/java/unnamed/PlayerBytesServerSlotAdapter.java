/*
 * Adapter for player-bytes slots that carry the player response, StringValueC, playback context
 * and BmdlValue metadata listed in its SlotAdapterSpec. fulfill() runs
 * PlayerBytesFulfillmentFunction and filters the result through PlayerBytesServerSlotDecorator,
 * both through the context's fulfillAsync.
 */
package unnamed;

import java.util.concurrent.Executor;

@SlotAdapterSpec(slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES, requiredMetadata = {PlayerResponseValue.class, StringValueC.class, PlaybackContextValue.class, BmdlValue.class})
public final class PlayerBytesServerSlotAdapter extends BaseAdSlot {
    public final LayoutFactory adProvider;
    private final Executor workExecutor;
    private final Executor callbackExecutor;

    public PlayerBytesServerSlotAdapter(AdapterContext adapterContext, Executor workExecutor, Executor callbackExecutor, LayoutFactory adProvider) {
        super(adapterContext);
        this.workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
        this.adProvider = adProvider;
    }

    @Override
    public final void fulfill() {
        // The function reaches adProvider through this adapter.
        PlayerBytesFulfillmentFunction playerBytesFulfillmentFunction = new PlayerBytesFulfillmentFunction(this);
        PlayerBytesServerSlotDecorator slotDecorator = new PlayerBytesServerSlotDecorator();
        Executor executor = this.workExecutor;
        Executor executor2 = this.callbackExecutor;
        this.context.fulfillAsync(playerBytesFulfillmentFunction, executor, executor2, slotDecorator);
    }
}
