/*
 * Chooses and builds the SlotAdapter for a player-bytes slot. A slot that matches with both
 * AntdValue and BooleanValueC metadata, and whose BooleanValueC value is true, gets the basic
 * adapter at once. Any other slot tries the media adapter first, then the layout adapter. If
 * neither applies, the slot gets the basic adapter when it matches with AntdValue metadata alone;
 * otherwise an AdAdapterException is thrown. Collaborators are resolved from providers only when a
 * media or layout adapter is built.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Arrays;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SlotAdapterFactory implements AdapterFactory {
    private final Provider adMetadataProvider;
    /**
     * Must be a DelegatingProvider whose delegate is set before a media or layout adapter is
     * built.
     */
    private final Provider layoutRendererProvider;
    private final Provider adPlaybackProvider;
    private final PlayerSettings playerSettings;
    private final ControlFlowLog controlFlowLog;
    private final ClientInfo clientInfo;
    private final Provider slotStateTrackerProvider;
    private final Context context;
    private final Executor executor;
    private final Provider eventLoggerProvider;
    /**
     * Passed to the media and layout adapters without being resolved.
     */
    private final Provider loaderProvider;
    /**
     * Must be a DelegatingProvider whose delegate is set before a media adapter is built.
     */
    private final Provider loggerProvider;
    private final Provider serviceProvider;
    /**
     * Cast to SlotLayoutManagerFactory at use rather than being called as a plain Provider.
     */
    private final Provider slotLayoutProvider;
    private final Provider slotProvider;
    private final TimeSource timeSource;

    public SlotAdapterFactory(Provider serviceProvider, Provider adMetadataProvider, Provider slotStateTrackerProvider, Provider adPlaybackProvider, Executor executor, Provider layoutRendererProvider, Provider slotProvider, TimeSource timeSource, Provider slotLayoutProvider, ControlFlowLog controlFlowLog, Provider loggerProvider, Provider loaderProvider, Context context, PlayerSettings playerSettings, Provider eventLoggerProvider, ClientInfo clientInfo) {
        this.serviceProvider = serviceProvider;
        this.adMetadataProvider = adMetadataProvider;
        this.slotStateTrackerProvider = slotStateTrackerProvider;
        this.adPlaybackProvider = adPlaybackProvider;
        this.executor = executor;
        this.layoutRendererProvider = layoutRendererProvider;
        this.slotProvider = slotProvider;
        this.timeSource = timeSource;
        this.slotLayoutProvider = slotLayoutProvider;
        this.controlFlowLog = controlFlowLog;
        this.loggerProvider = loggerProvider;
        this.loaderProvider = loaderProvider;
        this.context = context;
        this.playerSettings = playerSettings;
        this.eventLoggerProvider = eventLoggerProvider;
        this.clientInfo = clientInfo;
    }

    @Override
    public final SlotAdapter createAdapter(SlotListener handler, AbstractAdSlot slot) {
        try {
            AdSlotType slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES;
            // The || short-circuits, so the boolean is read only when the slot matches with both
            // classes. A null value there would throw NullPointerException when it is unboxed.
            if (!slot.matchesSlotType(slotType, Arrays.asList(new Class[]{AntdValue.class, BooleanValueC.class}))
                    || !(Boolean) slot.getClientMetadata().getValueFor(BooleanValueC.class)) {
                // The media adapter needs eligibility plus a playback context entry whose player
                // response is non-null and playable. Any other case falls through to the layout
                // adapter check.
                if (AdapterEligibility.isEligible(PlayerBytesMediaSlotAdapter.class, slot)
                        && ((AdClientMetadata) slot.getClientMetadata()).entries.containsKey(PlaybackContextMetadata.class)) {
                    PlayerResponseModel playerResponse = ((PlaybackContext) slot.getClientMetadata().getValueFor(PlaybackContextMetadata.class)).getPlayerResponse();
                    if (playerResponse != null && playerResponse.isPlayable()) {
                        AdPlaybackController playbackController = (AdPlaybackController) adPlaybackProvider.get();
                        AdService service = (AdService) serviceProvider.get();
                        SlotStateTracker slotStateTracker = (SlotStateTracker) slotStateTrackerProvider.get();
                        AdMetadataStore metadataStore = (AdMetadataStore) adMetadataProvider.get();
                        // A null delegate throws IllegalStateException after the earlier providers
                        // have already been resolved, so no adapter is returned.
                        InjectProvider rendererDelegate = ((DelegatingProvider) layoutRendererProvider).delegate;
                        if (rendererDelegate == null) {
                            throw new IllegalStateException();
                        }
                        LayoutRenderer layoutRenderer = (LayoutRenderer) rendererDelegate.get();
                        SlotController slotController = (SlotController) slotProvider.get();
                        SlotLayoutManager slotLayoutManager = ((SlotLayoutManagerFactory) slotLayoutProvider).get();
                        // Same rule for the logger provider: its delegate must be set, or the
                        // media path throws.
                        InjectProvider loggerDelegate = ((DelegatingProvider) loggerProvider).delegate;
                        if (loggerDelegate == null) {
                            throw new IllegalStateException();
                        }
                        AdLogger logger = (AdLogger) loggerDelegate.get();
                        return new PlayerBytesMediaSlotAdapter(handler, playbackController, service, slotStateTracker, slot,
                                metadataStore, executor, layoutRenderer, slotController, timeSource, slotLayoutManager,
                                logger, loaderProvider, context, eventLoggerProvider, clientInfo);
                    }
                }
                // Reached when the slot is not eligible for the media adapter or its player
                // response is missing or not playable.
                if (AdapterEligibility.isEligible(PlayerBytesLayoutSlotAdapter.class, slot)) {
                    AdPlaybackController playbackController = (AdPlaybackController) adPlaybackProvider.get();
                    AdService service = (AdService) serviceProvider.get();
                    SlotStateTracker slotStateTracker = (SlotStateTracker) slotStateTrackerProvider.get();
                    AdMetadataStore metadataStore = (AdMetadataStore) adMetadataProvider.get();
                    InjectProvider rendererDelegate = ((DelegatingProvider) layoutRendererProvider).delegate;
                    if (rendererDelegate == null) {
                        throw new IllegalStateException();
                    }
                    LayoutRenderer layoutRenderer = (LayoutRenderer) rendererDelegate.get();
                    ((SlotLayoutManagerFactory) slotLayoutProvider).get();
                    return new PlayerBytesLayoutSlotAdapter(handler, playbackController, service, slotStateTracker, slot,
                            metadataStore, executor, layoutRenderer, loaderProvider, context, eventLoggerProvider, clientInfo);
                }
                // Reached only when neither rich adapter applies. A slot matching the player-bytes
                // type with AntdValue metadata falls through to the basic adapter instead of
                // failing.
                if (!slot.matchesSlotType(slotType, Arrays.asList(new Class[]{AntdValue.class}))) {
                    throw new AdAdapterException("PlayerBytesSlotAdapterFactory received unsupported metadata");
                }
            }
            // Also reached directly when the first check fails, which happens for matching slots
            // whose flag is true.
            return new PlayerBytesBasicSlotAdapter(handler, slot);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as AdAdapterException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // RuntimeException is never returned; it only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
