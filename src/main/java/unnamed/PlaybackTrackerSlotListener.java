/*
 * Reacts to layout events for discovery playback tracking. An event is handled only when the
 * configured slot types include SLOT_TYPE_IN_PLAYER, the slot is a playback-tracking slot carrying
 * a string value and a player response, and the layout is a discovery playback tracker. In that
 * case the tracker renderer is read from the player response and, if present, a
 * tracker-layout-entered opportunity is dispatched with a TrackerLayoutCallback. Events that fail
 * any check are ignored.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Arrays;

import javax.inject.Provider;

public final class PlaybackTrackerSlotListener implements LayoutEventListener {
    /**
     * Must be a DelegatingProvider; it is cast to one when an opportunity is dispatched.
     */
    private final Provider trackerProvider;
    public final Provider opportunityProvider;
    private final SlotTypeSet slotTypes;

    public PlaybackTrackerSlotListener(Provider trackerProvider, Provider opportunityProvider, SlotTypeSet slotTypes) {
        this.trackerProvider = trackerProvider;
        this.opportunityProvider = opportunityProvider;
        this.slotTypes = slotTypes;
    }

    @Override
    public final void onLayoutEvent(AbstractAdSlot adSlot, AdLayout adLayout) {
        if (this.slotTypes.contains(AdSlotType.SLOT_TYPE_IN_PLAYER)) {
            // The listed value classes are the two values read below with getValue.
            if (adSlot.matchesSlot(AdSlotType.SLOT_TYPE_PLAYBACK_TRACKING, Arrays.asList(StringValueC.class, PlayerResponseValue.class))) {
                // The empty class array means the layout must match only the layout type, with no
                // required values.
                if (adLayout.matchesLayout(LayoutType.LAYOUT_TYPE_DISCOVERY_PLAYBACK_TRACKER, Arrays.asList(new Class[0]))) {
                    String trackingValue = (String) adSlot.getValues().getValue(StringValueC.class);
                    PlayerResponseModel playerResponse = (PlayerResponseModel) adSlot.getValues().getValue(PlayerResponseValue.class);
                    PlayerResponseProto response = playerResponse.getProto();
                    RendererWrapper trackerData;
                    // Bit 2 marks the tracker renderer as present. When it is set but the field is
                    // null, the default instance is used; when it is clear, trackerData stays null
                    // and nothing is dispatched.
                    if ((response.bitField0 & 2) != 0) {
                        trackerData = response.trackerRenderer;
                        if (trackerData == null) {
                            trackerData = RendererWrapper.defaultInstance;
                        }
                    } else {
                        trackerData = null;
                    }
                    if (trackerData != null) {
                        // A delegate that is not yet set throws IllegalStateException.
                        InjectProvider delegate = ((DelegatingProvider) trackerProvider).delegate;
                        if (delegate == null) {
                            throw new IllegalStateException();
                        }
                        OpportunityDispatcher dispatcher = (OpportunityDispatcher) delegate.get();
                        OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_DISCOVERY_PLAYBACK_TRACKER_LAYOUT_ENTERED;
                        AdStateFactory emptyState = AdStateFactory.EMPTY;
                        // trackingValue serves both as the id for the ad state and as data carried
                        // by the callback, together with the layout and the tracker renderer.
                        dispatcher.dispatch(opportunityType, new AdContextWrapper(AdStateFactory.create(trackingValue, playerResponse, false), new AdVideoPlaybackContextModel("")), new TrackerLayoutCallback(this, adLayout, trackingValue, trackerData));
                    }
                }
            }
        }
    }
}
