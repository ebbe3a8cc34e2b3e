package unnamed;

/**
 * Callbacks from layout controllers. Time parameters are in milliseconds, as named.
 */
public interface AdEventListener {

    void onAdStarted(AdSlot2 adSlot, AdLayout adLayout);

    void onAdSkipped(AdSlot2 adSlot, AdLayout adLayout, int displayTimeMs);

    void onAdEvent(AdSlot2 adSlot, AdLayout adLayout, AdEvent adEvent, int timeMs);
}
