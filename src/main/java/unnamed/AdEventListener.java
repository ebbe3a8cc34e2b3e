/*
 * Callbacks for an ad layout in a slot starting, being skipped, or raising an event.
 */
package unnamed;

public interface AdEventListener {

    void onAdStarted(AbstractAdSlot adSlot, AdLayout adLayout);

    void onAdSkipped(AbstractAdSlot adSlot, AdLayout adLayout, int displayTimeMs);

    void onAdEvent(AbstractAdSlot adSlot, AdLayout adLayout, AdEvent adEvent, int timeMs);
}
