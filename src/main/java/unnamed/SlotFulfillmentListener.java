/*
 * Receives one outcome per FulfillmentRunnable run: cancelled, failed, or fulfilled with a layout.
 */
package unnamed;

public interface SlotFulfillmentListener {
    void onCancelled(AbstractAdSlot adSlot);

    void onFulfillmentFailed(AbstractAdSlot adSlot, FulfillmentError fulfillmentError, int errorType);

    void onFulfilled(AbstractAdSlot adSlot, AdLayout adLayout);
}
