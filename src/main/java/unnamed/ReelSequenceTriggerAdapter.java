/*
 * Tracks reel-sequence triggers by reel page, and the constructor adds this adapter to the item
 * registry. Page-entered triggers with a flagged payload match only when their payload id is in
 * the item id set. When a trigger is added, the abandoned kinds and the flagged page-entered,
 * page-exited and mini-app playback-ended kinds are skipped. Every other trigger needs a reel page
 * identifier in the context, and its label is recorded under that identifier in the reel tracker.
 * When the v2 config is enabled, that identifier must also have been seen already.
 */
package unnamed;

import j$.util.Optional;

import javax.inject.Provider;

public final class ReelSequenceTriggerAdapter extends AbstractTriggerAdapter {
    /**
     * Item ids that page-entered triggers are matched against in matchesTrigger; the set starts
     * empty.
     */
    private final ItemIds itemIdentitySet;
    private final ReelTracker reelTracker;
    private final ConfigSource reelSequenceSource;

    public ReelSequenceTriggerAdapter(Provider abstractAdapterDependencies, ItemRegistry itemRegistry, ConfigSource reelSequenceSource) {
        super(abstractAdapterDependencies);
        this.itemIdentitySet = new ItemIds();
        this.reelTracker = new ReelTracker();
        this.reelSequenceSource = reelSequenceSource;
        itemRegistry.items.add(this);
    }

    @Override
    public final boolean matchesTrigger(MainMessage mainMessage, AdSlot adSlot, AdRenderingResult adRenderingResult) {
        AdTriggerType forNumber = AdTriggerType.forNumber(mainMessage.version);
        AdTriggerType triggerType = forNumber == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : forNumber;
        boolean matches = false;
        // Only page-entered triggers whose payload (from mode 21, else the default instance) has
        // flag bit 1 are checked against itemIds. Every other trigger returns false.
        if (triggerType == AdTriggerType.TRIGGER_TYPE_ON_PAGE_ENTERED
                && ((mainMessage.mode == 21 ? (NameValueMessage) mainMessage.payload : NameValueMessage.DEFAULT_INSTANCE).flags & 1) != 0) {
            ItemIds itemIds = this.itemIdentitySet;
            NameValueMessage pageEntered = mainMessage.mode == 21 ? (NameValueMessage) mainMessage.payload : NameValueMessage.DEFAULT_INSTANCE;
            if (itemIds.itemIds.contains(pageEntered.id)) {
                matches = true;
            }
        } else if (!((AdOpportunityContextModel) adRenderingResult).reelPageIdentifier.isEmpty()) {
            int version = mainMessage.version;
        }
        return matches;
    }

    @Override
    protected final void onTriggerAdded(int i, MainMessage mainMessage, AdSlot adSlot, AdRenderingResult adRenderingResult) throws TriggerValidationException {
        AdTriggerType triggerType;
        int version = mainMessage.version;
        AdTriggerType forNumber = AdTriggerType.forNumber(version);
        if (forNumber == null) {
            triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
        } else {
            triggerType = forNumber;
        }
        // Triggers of the listed kinds return here without being recorded. For example, a
        // page-exited trigger whose mode-22 payload lacks flag bit 1 falls through and is recorded
        // like any other type.
        if (triggerType != AdTriggerType.TRIGGER_TYPE_REEL_ITEM_SEQUENCE_ABANDONED
                && triggerType != AdTriggerType.TRIGGER_TYPE_MINI_APP_ABANDONED
                && (triggerType != AdTriggerType.TRIGGER_TYPE_ON_PAGE_ENTERED
                        || ((mainMessage.mode == 21 ? (NameValueMessage) mainMessage.payload : NameValueMessage.DEFAULT_INSTANCE).flags & 1) == 0)
                && (triggerType != AdTriggerType.TRIGGER_TYPE_ON_PAGE_EXITED
                        || ((mainMessage.mode == 22 ? (OnPageExitedMessage) mainMessage.payload : OnPageExitedMessage.DEFAULT_INSTANCE).flags & 1) == 0)
                && (triggerType != AdTriggerType.TRIGGER_TYPE_MINI_APP_PLAYBACK_ENDED
                        || ((mainMessage.mode == 49 ? (MiniAppPlaybackEndedTrigger) mainMessage.payload : MiniAppPlaybackEndedTrigger.DEFAULT_INSTANCE).flags & 1) == 0)) {
            Optional reelPageIdentifier = ((AdOpportunityContextModel) adRenderingResult).reelPageIdentifier;
            // Every recorded trigger needs a reel page identifier; without one, the trigger is
            // rejected with code 4.
            if (reelPageIdentifier.isEmpty()) {
                throw new TriggerValidationException("Reel page identifier is not present in AdOpportunityContextModel.", 4);
            }
            // With v2 enabled, the identifier must already be in seenIds, or code 4 is thrown.
            // Without v2, the label is recorded for any identifier.
            if (ConfigUtils.getConfig(this.reelSequenceSource).v2Enabled) {
                String str = (String) reelPageIdentifier.get();
                ReelTracker reelTracker = this.reelTracker;
                if (!reelTracker.seenIds.contains(str)) {
                    throw new TriggerValidationException("onAddItem has not been called for this identifier", 4);
                }
                reelTracker.adTracker.getTriggerIds(str).add(mainMessage.label);
            } else {
                ReelTracker reelTracker = this.reelTracker;
                reelTracker.adTracker.getTriggerIds((String) reelPageIdentifier.get()).add(mainMessage.label);
            }
        }
    }
}
