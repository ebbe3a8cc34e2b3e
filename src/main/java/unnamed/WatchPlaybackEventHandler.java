/*
 * Dispatches each watch playback event to the controller held as the superclass receiver. A
 * VideoEvent with a cpn either continues the current session or replaces it with one built from
 * the playback start endpoint. Player response and watch-next events are loaded into the
 * controller's logging sink. A ResetEvent ends the session, or defers ending it while a response
 * is pending. All state lives on the controller, so this handler keeps none of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;
import java.util.UUID;
import com.google.protobuf.ByteString;
import kotlin.Unit;

final class WatchPlaybackEventHandler extends FunctionAdapter implements ObjectFunction {
    /**
     * Binds handleWatchPlaybackEvent as a one-argument function on obj. obj must be a
     * WatchInteractionLoggingController, because invoke casts the receiver to that type.
     */
    public WatchPlaybackEventHandler(Object obj) {
        super(1, obj, WatchInteractionLoggingController.class, "handleWatchPlaybackEvent", "handleWatchPlaybackEvent(Lcom/google/android/libraries/youtube/player/features/il/shell/PageManagerWatchInteractionLoggingController$WatchPlaybackEvent;)V", 0);
    }

    /**
     * Always returns Unit.INSTANCE. An event of none of the handled types throws
     * UnmatchedBranchException.
     */
    @Override
    public final Object invoke(Object obj) {
        WatchPlaybackEvent playbackEvent = (WatchPlaybackEvent) obj;
        playbackEvent.getClass();
        if (playbackEvent instanceof VideoEvent) {
            Video video = ((VideoEvent) playbackEvent).video;
            String str = video.getCpn();
            // An empty cpn never opens a session; it only completes a reset that an earlier
            // ResetEvent deferred.
            if (str.length() == 0) {
                if (((WatchInteractionLoggingController) this.receiver).pendingReset) {
                    ((WatchInteractionLoggingController) this.receiver).clearActiveSession();
                    ((WatchInteractionLoggingController) this.receiver).setState(1);
                }
            } else {
                ((WatchInteractionLoggingController) this.receiver).pendingReset = false;
                // When there is no descriptor, crn stays null, and that forces a new session.
                PlaybackStartDescriptor descriptor = video.getPlaybackStartDescriptor();
                Command crn = descriptor != null ? descriptor.endpoint : null;
                Command lastDescriptor = ((WatchInteractionLoggingController) this.receiver).lastDescriptor;
                // The session continues only when a session exists, the old and new endpoints are
                // both present, and CommandMerger.canMerge accepts them. Every other case builds a
                // new session.
                if (lastDescriptor == null || ((WatchInteractionLoggingController) this.receiver).activeSession == null || crn == null || !CommandMerger.canMerge(lastDescriptor, crn)) {
                    WatchInteractionLoggingController watchInteractionLoggingController = (WatchInteractionLoggingController) this.receiver;
                    ActiveSession session = watchInteractionLoggingController.activeSession;
                    String currentParentCsn;
                    // A missing or blank csn on the old session counts as no parent, which
                    // disables the tracking-params hand-over further down.
                    if (session == null || (currentParentCsn = session.navigationInfo.csn) == null || WhitespaceUtils.isBlank(currentParentCsn)) {
                        currentParentCsn = null;
                    }
                    InteractionListener listener = watchInteractionLoggingController.listener;
                    NavigationInfo navInfoBase;
                    if (crn != null) {
                        GeneratedMessageLite.GeneratedExtension extension = ElementsLoggingExtensions.elementsLogging;
                        extension.getClass();
                        ElementsLogging elementsLogging;
                        // When the endpoint lacks the extension, a default, empty ElementsLogging
                        // is built instead.
                        if (crn.hasExtension(extension)) {
                            elementsLogging = (ElementsLogging) crn.getExtension(extension);
                            elementsLogging.getClass();
                        } else {
                            GeneratedMessageLite.Builder defaultBuilder = (ElementsLoggingBuilder) ElementsLogging.DEFAULT_INSTANCE.newBuilderForType();
                            defaultBuilder.getClass();
                            LiteMessage defaultMessage = defaultBuilder.build();
                            defaultMessage.getClass();
                            elementsLogging = (ElementsLogging) defaultMessage;
                        }
                        navInfoBase = null;
                        // create may throw IllegalArgumentException for this endpoint. Either that
                        // or a null result falls back to the watch latency action with no endpoint
                        // data, the same as when crn is null.
                        try {
                            navInfoBase = NavigationInfoFactory.create(LatencyAction.LATENCY_ACTION_PAGE_NAVIGATION.value, (crn.bitField0 & 1) != 0 ? crn.clickTrackingParams : null, elementsLogging, crn, 0, 16);
                        } catch (IllegalArgumentException unused) {
                        }
                        if (navInfoBase == null) {
                            navInfoBase = NavigationInfoFactory.create(LatencyAction.LATENCY_ACTION_WATCH.value, null, null, null, 5, 14);
                        }
                    } else {
                        navInfoBase = NavigationInfoFactory.create(LatencyAction.LATENCY_ACTION_WATCH.value, null, null, null, 5, 14);
                    }
                    // onReset runs before any session change, while the old session is still
                    // installed.
                    listener.onReset();
                    RequestConfigurer requestConfigurer = new RequestConfigurer(str);
                    NavigationInfoBuilder builder = new NavigationInfoBuilder(navInfoBase);
                    // The page csn is derived from the cpn through RequestConfigurer. 3832 is the
                    // page VE type given to every session built here.
                    builder.csn = requestConfigurer.pageToken;
                    builder.pageVeType = 3832;
                    NavigationInfo baseInfo = builder.base;
                    ElementsLogging pageElementsLogging;
                    // When a base exists, its ElementsLogging is reused as it is. Otherwise one is
                    // assembled from the builder fields, setting each field's presence bit in
                    // bitField0 alongside the value.
                    if (baseInfo != null) {
                        pageElementsLogging = baseInfo.elementsLogging;
                    } else {
                        ElementsLoggingBuilder loggingBuilder = (ElementsLoggingBuilder) ElementsLogging.DEFAULT_INSTANCE.newBuilderForType();
                        loggingBuilder.getClass();
                        String csn = builder.csn;
                        // Only non-null strings are written, and the others leave their bits
                        // unset: csn 0x400, parentCsn 0x40, pageId 1, sourcePageId 0x20.
                        if (csn != null) {
                            loggingBuilder.copyOnWrite();
                            ElementsLogging instance = (ElementsLogging) loggingBuilder.instance;
                            instance.bitField0 |= 0x400;
                            instance.csn = csn;
                        }
                        String parentCsn = builder.parentCsn;
                        if (parentCsn != null) {
                            loggingBuilder.copyOnWrite();
                            ElementsLogging instance = (ElementsLogging) loggingBuilder.instance;
                            instance.bitField0 |= 0x40;
                            instance.parentCsn = parentCsn;
                        }
                        String pageId = builder.pageId;
                        if (pageId != null) {
                            loggingBuilder.copyOnWrite();
                            ElementsLogging instance = (ElementsLogging) loggingBuilder.instance;
                            instance.bitField0 |= 1;
                            instance.pageId = pageId;
                        }
                        String sourcePageId = builder.sourcePageId;
                        if (sourcePageId != null) {
                            loggingBuilder.copyOnWrite();
                            ElementsLogging instance = (ElementsLogging) loggingBuilder.instance;
                            instance.bitField0 |= 0x20;
                            instance.sourcePageId = sourcePageId;
                        }
                        // pageVeType is an int, so it is always written and always sets bit 0x80.
                        int pageVeType = builder.pageVeType;
                        loggingBuilder.copyOnWrite();
                        ElementsLogging instance = (ElementsLogging) loggingBuilder.instance;
                        instance.bitField0 |= 0x80;
                        instance.pageVeType = pageVeType;
                        Number latencyActionType = builder.latencyActionType;
                        // The Number fields are unboxed only when present: latencyActionType sets
                        // bit 2 and parentVeType sets bit 4.
                        if (latencyActionType != null) {
                            int intValue = latencyActionType.intValue();
                            loggingBuilder.copyOnWrite();
                            ElementsLogging instance1 = (ElementsLogging) loggingBuilder.instance;
                            instance1.bitField0 |= 2;
                            instance1.latencyActionType = intValue;
                        }
                        Number parentVeType = builder.parentVeType;
                        if (parentVeType != null) {
                            int intValue = parentVeType.intValue();
                            loggingBuilder.copyOnWrite();
                            ElementsLogging instance1 = (ElementsLogging) loggingBuilder.instance;
                            instance1.bitField0 |= 4;
                            instance1.parentVeType = intValue;
                        }
                        LiteMessage builtLogging = loggingBuilder.build();
                        builtLogging.getClass();
                        pageElementsLogging = (ElementsLogging) builtLogging;
                    }
                    // Every argument is a builder field in constructor order, except
                    // pageElementsLogging, which was chosen above.
                    NavigationInfo navigationInfo = new NavigationInfo(builder.trackingParams, builder.endpoint, builder.csn, builder.parentCsn, builder.pageId, builder.sourcePageId, builder.pageVeType, builder.latencyActionType, builder.parentVeType, pageElementsLogging, builder.interactionData, builder.pageParams, builder.pageState);
                    // The new page continues the previous one: hand its tracking params to the previous session's logger.
                    if (session != null && currentParentCsn != null) {
                        // Example: the old session's csn is "a" and the new page's parentCsn is
                        // also "a", so the new page's tracking params are logged to the old
                        // session's logger.
                        String parentCsn = navigationInfo.parentCsn;
                        if (parentCsn != null && parentCsn.equals(currentParentCsn)) {
                            ByteString trackingParams = navigationInfo.trackingParams;
                            if (trackingParams != null) {
                                // Empty tracking params are treated like missing ones and are not
                                // logged.
                                if (trackingParams.size() == 0) {
                                    trackingParams = null;
                                }
                                if (trackingParams != null) {
                                    // This has to run before clearActiveSession below, which drops
                                    // the old session and its logger.
                                    Object previousLogger = session.componentProvider.get();
                                    previousLogger.getClass();
                                    ((PageInteractionLogger) previousLogger).log(new TrackingParamsEntry(trackingParams, null));
                                }
                            }
                        }
                    }
                    // Ends the old session, resetting its cpn, endpoint and seen responses, before
                    // the new session is installed.
                    watchInteractionLoggingController.clearActiveSession();
                    ComponentHolder interactionTracker = watchInteractionLoggingController.interactionTracker;
                    // Each new session gets a random UUID string as its id.
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    TrackingStoreProvider componentProvider = new TrackingStoreProvider(interactionTracker);
                    ActiveSession newSession = watchInteractionLoggingController.activeSession = new ActiveSession(uuid, componentProvider, navigationInfo);
                    // Stored for the next merge check. The continue branch does not replace it, so
                    // it stays the endpoint that opened the session.
                    watchInteractionLoggingController.lastDescriptor = crn;
                    watchInteractionLoggingController.currentCpn = str;
                    DelegatingInteractionLogger delegatingInteractionLogger = watchInteractionLoggingController.loggingSink;
                    Object sessionLogger = newSession.componentProvider.get();
                    sessionLogger.getClass();
                    // From here on, logging through loggingSink reaches the new session's logger.
                    delegatingInteractionLogger.delegate = (PageInteractionLogger) sessionLogger;
                    SessionState sessionState = SessionState.CREATED;
                    // The listener receives the delegating sink rather than the session logger, so
                    // it follows later session swaps.
                    watchInteractionLoggingController.listener.onSessionStarted(delegatingInteractionLogger);
                    // State 2 marks an open session; listeners are notified only if the state was
                    // not already 2.
                    watchInteractionLoggingController.setState(2);
                } else {
                    ((WatchInteractionLoggingController) this.receiver).currentCpn = str;
                    ((WatchInteractionLoggingController) this.receiver).seenPlayerResponses.clear();
                    ((WatchInteractionLoggingController) this.receiver).setState(2);
                }
            }
        } else if (playbackEvent instanceof PlayerResponseEvent) {
            // Loads the response against the current cpn, with StateSetThreeRunnable and the
            // argument 4. Unlike the received-response branch, there is no session check and no
            // duplicate filter.
            PlayerResponseLoader.loadPlayerResponse(((WatchInteractionLoggingController) this.receiver).loggingSink, ((PlayerResponseEvent) playbackEvent).response, ((WatchInteractionLoggingController) this.receiver).currentCpn, new StateSetThreeRunnable((WatchInteractionLoggingController) this.receiver), 4);
        } else if (playbackEvent instanceof WatchNextEvent) {
            DelegatingInteractionLogger delegatingInteractionLogger2 = ((WatchInteractionLoggingController) this.receiver).loggingSink;
            WatchNextResponseModel watchNextResponse = ((WatchNextEvent) playbackEvent).response;
            String currentCpn = ((WatchInteractionLoggingController) this.receiver).currentCpn;
            // The sink is passed twice, in two parameter positions, together with
            // StateSetFourRunnable and the current cpn.
            PlayerResponseLoader.applyWatchNextResponse(delegatingInteractionLogger2, delegatingInteractionLogger2, new StateSetFourRunnable((WatchInteractionLoggingController) this.receiver), watchNextResponse, currentCpn);
        } else if (playbackEvent instanceof PlayerResponseReceivedEvent) {
            PlayerResponseReceivedEvent event = (PlayerResponseReceivedEvent) playbackEvent;
            // Received responses are ignored when no session is active. They are deduplicated by
            // content: ByteBuffer equality and hash compare the wrapped bytes, so the same bytes
            // arriving twice in one session load once.
            if (((WatchInteractionLoggingController) this.receiver).activeSession != null) {
                PlayerResponseModel response = event.response;
                byte[] responseBytes = response.getResponseBytes();
                if (((WatchInteractionLoggingController) this.receiver).seenPlayerResponses.add(ByteBuffer.wrap(responseBytes))) {
                    // This path uses the event's own cpn, no callback, and the argument 12.
                    PlayerResponseLoader.loadPlayerResponse(((WatchInteractionLoggingController) this.receiver).loggingSink, response, event.cpn, null, 12);
                }
            }
        } else {
            // Any event type not handled above throws UnmatchedBranchException.
            if (!(playbackEvent instanceof ResetEvent)) {
                throw new UnmatchedBranchException();
            }
            // With a response pending, the reset is postponed by setting pendingReset. A later
            // VideoEvent with an empty cpn completes it, while one with a cpn cancels it.
            if (((WatchInteractionLoggingController) this.receiver).pendingResponse == null) {
                ((WatchInteractionLoggingController) this.receiver).clearActiveSession();
                ((WatchInteractionLoggingController) this.receiver).setState(1);
            } else {
                ((WatchInteractionLoggingController) this.receiver).pendingReset = true;
            }
        }
        return Unit.INSTANCE;
    }
}
