package unnamed;

/**
 * FulfillmentRunnable calls exactly one of these three methods on each run.
 */
public interface SlotFulfillmentListener {
    void onCancelled(AdSlot2 adSlot);

    void onFulfillmentFailed(AdSlot2 adSlot, FulfillmentError fulfillmentError, int errorType);

    void onFulfilled(AdSlot2 adSlot, AdLayout adLayout);
}
