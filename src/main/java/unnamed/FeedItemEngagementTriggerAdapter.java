/*
 * Validates feed item engagement triggers and throws TriggerValidationException with code 4 on the
 * first failed check. The checks run in order: wrong trigger type, missing range flag, empty feed
 * id, incomplete or inverted index range, then negative minimum ad space. The constructor also
 * registers a new CueListener with the given registry.
 */
package unnamed;

import android.util.LruCache;

import javax.inject.Provider;

public final class FeedItemEngagementTriggerAdapter extends AbstractTriggerAdapter {

    public FeedItemEngagementTriggerAdapter(Provider abstractAdapterDependencies, CueListenerRegistry listenerRegistry) {
        super(abstractAdapterDependencies);
        new LruCache<>(10);
        listenerRegistry.addCueListener(new CueListener());
    }

    @Override
    protected final void validate(MainMessage mainMessage, AdSlot adSlot, AdLayout adLayout) throws TriggerValidationException {
        AdTriggerType forNumber = AdTriggerType.forNumber(mainMessage.version);
        if ((forNumber == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : forNumber) != AdTriggerType.TRIGGER_TYPE_FEED_ITEM_ENGAGEMENT) {
            throw new TriggerValidationException("Invalid trigger type for v2 FeedItemEngagementTriggerAdapter.", 4);
        }
        // The payload is read as a FeedItemEngagementTrigger only when mode is 55; otherwise the
        // default instance is checked instead.
        FeedItemEngagementTrigger trigger = mainMessage.mode == 55
                ? (FeedItemEngagementTrigger) mainMessage.payload
                : FeedItemEngagementTrigger.DEFAULT_INSTANCE;
        if ((trigger.flags & 1) == 0) {
            throw new TriggerValidationException("FeedItemEngagementTrigger is missing ValidFeedIndexRange.", 4);
        }
        if (trigger.feedId.isEmpty()) {
            throw new TriggerValidationException("FeedItemEngagementTrigger is missing feed_id.", 4);
        }
        ValidFeedIndexRange validFeedIndexRange = trigger.validFeedIndexRange;
        validFeedIndexRange = validFeedIndexRange == null ? ValidFeedIndexRange.DEFAULT_INSTANCE : validFeedIndexRange;
        // Both range bounds must be flagged as set (bits 1 and 2), start must be non-negative, and
        // end must be at least start. For example, start 3 and end 3 passes, while start 3 and end
        // 2 fails.
        if ((validFeedIndexRange.flags & 1) == 0 || (validFeedIndexRange.flags & 2) == 0 || validFeedIndexRange.start < 0 || validFeedIndexRange.end < validFeedIndexRange.start) {
            throw new TriggerValidationException("Invalid ValidFeedIndexRange in FeedItemEngagementTrigger.", 4);
        } else if (trigger.minAdSpace < 0) {
            throw new TriggerValidationException("Negative min_ad_space in FeedItemEngagementTrigger.", 4);
        }
    }
}
