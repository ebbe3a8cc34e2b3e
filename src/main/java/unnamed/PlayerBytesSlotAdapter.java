/*
 * Adapter for player-bytes slots that carry an instream ad break, a player response, a string
 * value and a playback context. It records a creation timestamp when it is built. On fulfill() it
 * reads the current playback position from the slot's playback context and runs an
 * AdBreakFulfillmentMapper for that position, passing the result through a
 * PlayerBytesSlotDecorator. Both the mapper and the decorator receive this adapter, and the
 * decorator uses its forecastingRegistry and adBreakSource.
 */
package unnamed;

import java.util.concurrent.Executor;

@SlotAdapterSpec(slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES, requiredMetadata = {InstreamAdBreakValue.class, PlayerResponseValue.class, StringValueC.class, PlaybackContextValue.class})
public final class PlayerBytesSlotAdapter extends BaseAdSlot {
    public final TimeSource timeSource;
    public final AdModelFactory layoutStore;
    public final LayoutFactory adProvider;
    public final AdProviderHolder forecastingRegistry;
    public final PlayerBytesSlotCollector adBreakSource;
    public final TimeSource clock;
    public final long createdTimestamp;
    private final Executor workExecutor;
    private final Executor callbackExecutor;

    public PlayerBytesSlotAdapter(AdapterContext adapterContext, Executor workExecutor, Executor callbackExecutor, TimeSource timeSource, AdModelFactory layoutStore, LayoutFactory adProvider, TimestampProvider timestampProvider, AdProviderHolder forecastingRegistry, PlayerBytesSlotCollector adBreakSource, TimeSource clock) {
        super(adapterContext);
        this.workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
        this.timeSource = timeSource;
        this.layoutStore = layoutStore;
        this.adProvider = adProvider;
        this.forecastingRegistry = forecastingRegistry;
        this.adBreakSource = adBreakSource;
        this.clock = clock;
        // The timestamp is taken once, at construction, and the provider itself is not kept.
        // createdTimestamp therefore always reflects construction time, not fulfill time.
        this.createdTimestamp = timestampProvider.currentTimestamp();
    }

    @Override
    public final void fulfill() {
        AdapterContext adapterContext = this.context;
        // The position is sampled when fulfill() is called, not when the adapter was built.
        long positionMillis = ((PlaybackContext) adapterContext.slot.getClientMetadata().getValueFor(PlaybackContextValue.class)).getPositionMillis();
        AdBreakFulfillmentMapper adBreakFulfillmentMapper = new AdBreakFulfillmentMapper(this, positionMillis);
        PlayerBytesSlotDecorator slotDecorator = new PlayerBytesSlotDecorator(this);
        Executor executor = this.workExecutor;
        Executor executor2 = this.callbackExecutor;
        adapterContext.fulfillAsync(adBreakFulfillmentMapper, executor, executor2, slotDecorator);
    }
}
