/*
 * Fulfills below-player slots by wrapping the slot's FutureValue entry in a deferred fulfillment
 * and passing it to the adapter context. If the future has already completed, the mapping runs
 * synchronously. Otherwise the fulfillment is handed over with the background and callback
 * executors.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Handles ad slots of the below-player slot type. */
@SlotHandler(slotType = SlotType.SLOT_TYPE_BELOW_PLAYER, valueTypes = {StringValueE.class, FutureValue.class, PlayerResponseValue.class, StringValueB.class, BelowPlayerValue.class, InstreamAdValue.class, StringValueC.class})
@Deprecated
public final class BelowPlayerSlot extends BaseAdSlot {

  private final Executor backgroundExecutor;
  private final Executor callbackExecutor;
  public final LayoutFactory layoutFactory;
  public final AbstractAdSlot adSlot;

  public BelowPlayerSlot(AdapterContext adapterContext, Executor backgroundExecutor, Executor callbackExecutor, LayoutFactory layoutFactory, AbstractAdSlot adSlot) {
    super(adapterContext);
    this.backgroundExecutor = backgroundExecutor;
    this.callbackExecutor = callbackExecutor;
    this.layoutFactory = layoutFactory;
    this.adSlot = adSlot;
  }

  @Override
  public final void fulfill() {
    ListenableFuture prFuture =
        (ListenableFuture) adSlot.getClientMetadata().getValueFor(FutureValue.class);

    DeferredFulfillment fulfillment = new DeferredFulfillment(this, prFuture);

    // Map synchronously when the future has already completed.
    if (prFuture.isDone()) {
      context.fulfillSync(fulfillment);
    } else {
      // The null last argument is the decorator position, so no decorator is applied to the result
      // of this slot's fulfillment.
      context.fulfillAsync(fulfillment, backgroundExecutor, callbackExecutor, null);
    }
  }
}
