/*
 * Handles player bytes slots by fulfilling them asynchronously. The DAI midroll mapper builds the
 * layout, and the fulfillment listener then tracks it or dispatches follow-up opportunities. The
 * public collaborator fields are read by those two classes through their owner reference.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Handles fulfillment of player bytes ad slots. */
@SlotHandler(
    slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
    valueTypes = {
      PlayerResponseValue.class,
      AdTrackingValue.class,
      StringValueC.class,
      PlaybackContextValue.class
    })
public final class PlayerBytesSlotRequester extends BaseAdSlot {
  private final Executor backgroundExecutor;
  private final Executor callbackExecutor;

  public final LayoutFactory layoutFactory;
  // Creates player ads from an ad break and its entries on the mapper's legacy path.
  public final InstreamAdBreakFactory playerAdBuilder;
  public final ViewabilityTracker layoutListener;
  // Its provider supplies the dispatcher for forecasting opportunities.
  public final AdProviderHolder eventLogger;
  // Its client provider supplies the dispatcher for ad break service response opportunities.
  public final AdBreakResponseSlotFactory responseHandler;
  // Told that the stream is ready when a slot without an ad break response yields no layout.
  public final StreamCreator stateTracker;
  // Supplies nonces for ad breaks the mapper has to build itself.
  public final NonceGenerator cuePointFactory;

  public PlayerBytesSlotRequester(
      AdapterContext adapterContext,
      Executor backgroundExecutor,
      Executor callbackExecutor,
      LayoutFactory layoutFactory,
      InstreamAdBreakFactory playerAdBuilder,
      ViewabilityTracker layoutListener,
      AdProviderHolder eventLogger,
      AdBreakResponseSlotFactory responseHandler,
      StreamCreator stateTracker,
      NonceGenerator cuePointFactory) {
    super(adapterContext);
    this.backgroundExecutor = backgroundExecutor;
    this.callbackExecutor = callbackExecutor;
    this.layoutFactory = layoutFactory;
    this.playerAdBuilder = playerAdBuilder;
    this.layoutListener = layoutListener;
    this.eventLogger = eventLogger;
    this.responseHandler = responseHandler;
    this.stateTracker = stateTracker;
    this.cuePointFactory = cuePointFactory;
  }

  @Override
  public final void fulfill() {
    ((PlaybackContext) this.context.slot.getClientMetadata().get(PlaybackContextValue.class))
        .getPositionMillis();
    // Unlike the below-player handler, this handler always fulfills asynchronously and passes a
    // decorator, so the listener runs on the mapper's result.
    this.context.fulfillAsync(
        new DaiMidrollLayoutMapper(this),
        this.backgroundExecutor,
        this.callbackExecutor,
        new LayoutFulfillmentListener(this));
  }
}
