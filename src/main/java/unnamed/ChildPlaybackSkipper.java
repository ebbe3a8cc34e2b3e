/*
 * Serves two kinds of AdRequestFactory requests: scheduling a list of child playback entries
 * against the current content, and skipping from one cpn to another on the player's timeline.
 * Scheduling caches each child's schedule model under its cpn, registers an AdCueRange per child
 * with the current content's registrar, and hands the built entries to the scheduler obtained from
 * playerProvider. The content cpn and registrar are volatile fields replaced by reset, and
 * scheduling is refused unless the caller's cpn equals the stored one. Per-cpn cue ranges and
 * subscriptions live in two concurrent maps: reset clears both, subscribeToContent adds
 * subscriptions only for cpns that already have a cue range, and onScheduleEvent removes both for
 * entries marked removeOnFinish.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.Unit;
import com.google.protobuf.GeneratedMessageLite;

public final class ChildPlaybackSkipper implements AdRequestFactory {
    /**
     * Keyed by cpn, it holds only the cue range of the first entry of each scheduled list. That
     * key is what gates subscribeToContent and what onScheduleEvent unregisters.
     */
    private final ConcurrentHashMap cueRanges;
    /**
     * Subscriptions to a content video's observable, keyed by video id. There is at most one per
     * id because subscribeToContent checks the key before subscribing.
     */
    private final ConcurrentHashMap subscriptions;
    /**
     * Holds the two observers subscribed in the constructor.
     */
    private final DisposableBag disposables;
    public final Executor executor;
    public final Provider contentProvider;
    public final Provider scheduleStore;
    final ClientErrorLogger errorLogger;
    private final Observable2 entryEvents;
    private final Provider playerProvider;
    private final Provider sessionProvider;
    /**
     * The current content video's registrar, or null when no video is set. Each user reads it once
     * into a local, so a single use sees one value even if reset replaces the field in between.
     */
    private volatile CueRangeRegistrar cueRangeRegistrar;
    /**
     * The id of the current content video as set by reset. createAdRequestWithSlots compares the
     * caller's cpn against it, so scheduling fails with code 300 until reset has stored a matching
     * id.
     */
    private volatile String contentCpn;

    public ChildPlaybackSkipper(Provider scheduleStore, Provider playerProvider, Observable2 videoEvents, Observable2 entryEvents, ClientErrorLogger clientErrorLogger, Executor executor, Provider contentProvider, Provider sessionProvider) {
        // The getClass() calls act as null checks, throwing NullPointerException for a null
        // argument. The two observables are not checked here and fail when subscribe is called on
        // them instead.
        scheduleStore.getClass();
        playerProvider.getClass();
        clientErrorLogger.getClass();
        executor.getClass();
        contentProvider.getClass();
        sessionProvider.getClass();
        this.scheduleStore = scheduleStore;
        this.playerProvider = playerProvider;
        this.entryEvents = entryEvents;
        this.errorLogger = clientErrorLogger;
        this.executor = executor;
        this.contentProvider = contentProvider;
        this.sessionProvider = sessionProvider;
        this.cueRanges = new ConcurrentHashMap<String, EndpointCueRange>();
        this.subscriptions = new ConcurrentHashMap<String, Disposable>();
        this.disposables = new DisposableBag(0);
        // Wires the first stream: each item goes to PlayerStateFunction and each error to
        // RootChangedErrorFunction, both bound to this instance, with bvnb.c as the third
        // callback.
        final PlayerStateFunction playerStateFunction = new PlayerStateFunction(this);
        final Action5 emptyAction = bvnb.c;
        final PlayerStateEventConsumer playerStateEventConsumer = new PlayerStateEventConsumer(playerStateFunction);
        final RootChangedErrorFunction rootChangedErrorFunction = new RootChangedErrorFunction(this);
        final RootChangedErrorConsumer rootChangedErrorConsumer = new RootChangedErrorConsumer(rootChangedErrorFunction);
        final bwhv callbackObserver = new bwhv(playerStateEventConsumer, rootChangedErrorConsumer, emptyAction);
        // Follows the reactive-streams subscribe contract. A NullPointerException passes through
        // unchanged and fatal errors are rethrown by throwIfFatal. Any other failure is reported
        // to ErrorReporter6 and rethrown as a NullPointerException carrying it as the cause.
        try {
            final Scheduler3 extensionRegistry = ErrorReporter6.extensionRegistry;
            videoEvents.subscribe(callbackObserver);
        } catch (final NullPointerException ex) {
            throw ex;
        } catch (final Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex2.initCause(t);
            throw ex2;
        }
        // The observer is added only after subscribe has returned, so a failed subscribe leaves
        // nothing in the bag and the constructor aborts with the exception.
        this.disposables.add(callbackObserver);
        // Same wiring for entryEvents, routed to ActiveStateFunction and
        // ActiveChangedErrorFunction.
        final ActiveStateFunction activeStateFunction = new ActiveStateFunction(this);
        final Action5 emptyAction2 = bvnb.c;
        final ActiveStateConsumer activeStateConsumer = new ActiveStateConsumer(activeStateFunction);
        final ActiveChangedErrorFunction activeChangedErrorFunction = new ActiveChangedErrorFunction(this);
        final ActiveChangedErrorConsumer activeChangedErrorConsumer = new ActiveChangedErrorConsumer(activeChangedErrorFunction);
        final bwhv callbackObserver2 = new bwhv(activeStateConsumer, activeChangedErrorConsumer, emptyAction2);
        try {
            final Scheduler3 extensionRegistry2 = ErrorReporter6.extensionRegistry;
            entryEvents.subscribe(callbackObserver2);
        } catch (final NullPointerException ex3) {
            throw ex3;
        } catch (final Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            final NullPointerException ex4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex4.initCause(t2);
            throw ex4;
        }
        this.disposables.add(callbackObserver2);
    }

    /**
     * Drops all per-video state when the video changes. Every content subscription is disposed
     * before the map is cleared, so no entry is lost while still live. The cue range map is only
     * emptied; its ranges are not removed from any registrar here. A null video leaves both
     * registrar and content cpn null, so any later non-empty scheduling request fails with the cpn
     * mismatch.
     */
    static final Unit reset(final ChildPlaybackSkipper childPlaybackSkipper, final SingleVideoChangedEvent singleVideoChangedEvent) {
        final ConcurrentHashMap subscriptions = childPlaybackSkipper.subscriptions;
        for (final Object subscription : subscriptions.values()) {
            ((Disposable) subscription).dispose();
        }
        subscriptions.clear();
        childPlaybackSkipper.cueRanges.clear();
        final PlaybackVideo video = singleVideoChangedEvent.video;
        if (video == null) {
            childPlaybackSkipper.cueRangeRegistrar = null;
            childPlaybackSkipper.contentCpn = null;
        }
        else {
            // Both values come from the new video, so later cue ranges register on its registrar
            // and scheduling requests are matched against its id.
            childPlaybackSkipper.cueRangeRegistrar = video.getCueRangeRegistrar();
            childPlaybackSkipper.contentCpn = video.getId();
        }
        return Unit.INSTANCE;
    }

    /**
     * Subscribes to a video's own observable only when a cue range is already stored under the
     * video's id and no subscription exists for that id, so repeated events for the same video
     * subscribe once. Updates go to PlayerUpdateFunction and errors to PlayerUpdateErrorFunction,
     * both given the id. A null video, or one without a stored cue range, is ignored.
     */
    static final Unit subscribeToContent(final ChildPlaybackSkipper childPlaybackSkipper, final SingleVideoChangedEvent singleVideoChangedEvent) {
        final PlaybackVideo video = singleVideoChangedEvent.video;
        if (video != null && childPlaybackSkipper.cueRanges.containsKey(video.getId())) {
            final String id = video.getId();
            final ConcurrentHashMap subscriptions = childPlaybackSkipper.subscriptions;
            if (!subscriptions.containsKey(id)) {
                final Observable2 observable = video.getObservable();
                final PlayerUpdateFunction playerUpdateFunction = new PlayerUpdateFunction(childPlaybackSkipper, id);
                final Action5 emptyAction = bvnb.c;
                final PlayerUpdateConsumer playerUpdateConsumer = new PlayerUpdateConsumer(playerUpdateFunction);
                final PlayerUpdateErrorFunction playerUpdateErrorFunction = new PlayerUpdateErrorFunction(childPlaybackSkipper, id);
                final PlayerUpdateErrorConsumer playerUpdateErrorConsumer = new PlayerUpdateErrorConsumer(playerUpdateErrorFunction);
                final bwhv callbackObserver = new bwhv(playerUpdateConsumer, playerUpdateErrorConsumer, emptyAction);
                try {
                    final Scheduler3 extensionRegistry = ErrorReporter6.extensionRegistry;
                    observable.subscribe(callbackObserver);
                }
                catch (final NullPointerException ex) {
                    throw ex;
                }
                catch (final Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    ex2.initCause(t);
                    throw ex2;
                }
                // Stored only after subscribe has succeeded. reset and onScheduleEvent later
                // dispose it through this map.
                subscriptions.put(id, callbackObserver);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Acts only for player states 2, 8 and 7, and only when the cached schedule for cpn has
     * removeOnFinish set. It then removes the cpn's cue range from the map and, if a registrar is
     * set, from the registrar, and removes and disposes its subscription. A cpn with no cached
     * schedule, or whose flag is false, keeps both.
     */
    static final Unit onScheduleEvent(final ChildPlaybackSkipper childPlaybackSkipper, final String cpn, final YouTubePlayerStateEvent youTubePlayerStateEvent) {
        final int state = youTubePlayerStateEvent.state;
        if (state == 2 || state == 8 || state == 7) {
            final TimeBasedScheduleInfoModel timeBasedScheduleInfoModelByCpn = (TimeBasedScheduleInfoModel) ((TimeBasedScheduleStore) childPlaybackSkipper.scheduleStore.get()).cache.get(cpn);
            if (timeBasedScheduleInfoModelByCpn != null && timeBasedScheduleInfoModelByCpn.removeOnFinish) {
                // Removing from the map first means a second matching event finds nothing and
                // unregisters nothing a second time.
                final EndpointCueRange cueRange = (EndpointCueRange) childPlaybackSkipper.cueRanges.remove(cpn);
                if (cueRange != null) {
                    // The registrar is read once into a local because reset may replace the field.
                    final CueRangeRegistrar cueRangeRegistrar = childPlaybackSkipper.cueRangeRegistrar;
                    if (cueRangeRegistrar != null) {
                        cueRangeRegistrar.remove(cueRange);
                    }
                }
                final Disposable disposable = (Disposable) childPlaybackSkipper.subscriptions.remove(cpn);
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Skips playback from fromCpn to toCpn. Empty cpns fail with codes 102 and 200, a missing
     * controller with 301 and a missing content component with 203, the last two after logging. If
     * fromCpn's cached schedule has removeOnFinish and toCpn is the content's own id, the timeline
     * is reset with a SKIP trigger. Otherwise both cpns must be found on the timeline (201 and 200
     * if not) and the move is chosen by the kinds of the two entries. Every path reaching the end
     * returns success, including a logged reset failure and entry kinds that match no branch.
     */
    @Override
    public final AdRequestResult createAdRequest(final String fromCpn, final String toCpn) {
        // The getClass() calls throw NullPointerException for null cpns before the empty checks
        // run.
        fromCpn.getClass();
        toCpn.getClass();
        if (fromCpn.length() == 0) {
            // Protobuf-lite builder pattern: copyOnWrite precedes each write to the builder's
            // instance. Bit 0x1 marks code as set and 0x2 marks message as set, so the built
            // ErrorStatus reports both fields present.
            final ErrorStatusBuilder errorStatusBuilder = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            errorStatusBuilder.copyOnWrite();
            final ErrorStatus errorStatus = (ErrorStatus) errorStatusBuilder.instance;
            errorStatus.code = 102;
            errorStatus.bits |= 0x1;
            errorStatusBuilder.copyOnWrite();
            final ErrorStatus errorStatus2 = (ErrorStatus) errorStatusBuilder.instance;
            errorStatus2.bits |= 0x2;
            errorStatus2.message = "fromCpn is empty";
            final GeneratedMessageLite build = errorStatusBuilder.build();
            build.getClass();
            return new AdRequestResult(false, (ErrorStatus)build);
        }
        if (toCpn.length() == 0) {
            final ErrorStatusBuilder errorStatusBuilder2 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            errorStatusBuilder2.copyOnWrite();
            final ErrorStatus errorStatus3 = (ErrorStatus) errorStatusBuilder2.instance;
            errorStatus3.code = 200;
            errorStatus3.bits |= 0x1;
            errorStatusBuilder2.copyOnWrite();
            final ErrorStatus errorStatus4 = (ErrorStatus) errorStatusBuilder2.instance;
            errorStatus4.bits |= 0x2;
            errorStatus4.message = "toCpn is empty";
            final GeneratedMessageLite build2 = errorStatusBuilder2.build();
            build2.getClass();
            return new AdRequestResult(false, (ErrorStatus)build2);
        }
        // The session components supply the controller, the logger used for this method's error
        // reports, and the schedule cache.
        final Object value = this.sessionProvider.get();
        if (fromCpn.length() == 0) {
            final ErrorStatusBuilder errorStatusBuilder3 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            errorStatusBuilder3.getClass();
            errorStatusBuilder3.copyOnWrite();
            final ErrorStatus errorStatus5 = (ErrorStatus) errorStatusBuilder3.instance;
            errorStatus5.code = 102;
            errorStatus5.bits |= 0x1;
            errorStatusBuilder3.copyOnWrite();
            final ErrorStatus errorStatus6 = (ErrorStatus) errorStatusBuilder3.instance;
            errorStatus6.bits |= 0x2;
            errorStatus6.message = "fromCpn is empty";
            final GeneratedMessageLite build3 = errorStatusBuilder3.build();
            build3.getClass();
            return new AdRequestResult(false, (ErrorStatus)build3);
        }
        if (toCpn.length() == 0) {
            final ErrorStatusBuilder errorStatusBuilder4 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            errorStatusBuilder4.getClass();
            errorStatusBuilder4.copyOnWrite();
            final ErrorStatus errorStatus7 = (ErrorStatus) errorStatusBuilder4.instance;
            errorStatus7.code = 200;
            errorStatus7.bits |= 0x1;
            errorStatusBuilder4.copyOnWrite();
            final ErrorStatus errorStatus8 = (ErrorStatus) errorStatusBuilder4.instance;
            errorStatus8.bits |= 0x2;
            errorStatus8.message = "toCpn is empty";
            final GeneratedMessageLite build4 = errorStatusBuilder4.build();
            build4.getClass();
            return new AdRequestResult(false, (ErrorStatus)build4);
        }
        final PlayerController3 controller = ((SkipperComponents)value).controllerHolder.controller;
        if (controller == null) {
            // A missing logger delegate throws IllegalStateException instead of returning an error
            // result. The same holds at each later logging point.
            final InjectProvider delegate = ((LoggerHolder) ((SkipperComponents)value).loggerHolder).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            final ClientErrorLogger clientErrorLogger = (ClientErrorLogger)delegate.get();
            final ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
            builder.setMessage("[ChildPlaybackSkipperImpl] Director not found");
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
            clientErrorLogger.captureClientErrorLoggable(builder.build());
            final ErrorStatusBuilder errorStatusBuilder5 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            errorStatusBuilder5.getClass();
            errorStatusBuilder5.copyOnWrite();
            final ErrorStatus errorStatus9 = (ErrorStatus) errorStatusBuilder5.instance;
            errorStatus9.code = 301;
            errorStatus9.bits |= 0x1;
            errorStatusBuilder5.copyOnWrite();
            final ErrorStatus errorStatus10 = (ErrorStatus) errorStatusBuilder5.instance;
            errorStatus10.bits |= 0x2;
            errorStatus10.message = "[ChildPlaybackSkipperImpl] Director not found";
            final GeneratedMessageLite build5 = errorStatusBuilder5.build();
            build5.getClass();
            return new AdRequestResult(false, (ErrorStatus)build5);
        }
        // The player API stands for the current content: its id is compared with toCpn, and its
        // timeline is the one edited below.
        final PlaybackVideo playerApi = controller.getPlayerApi();
        if (playerApi == null) {
            final String concat = "[ChildPlaybackSkipperImpl] Content component not found for toCpn: ".concat(toCpn);
            final InjectProvider delegate2 = ((LoggerHolder) ((SkipperComponents)value).loggerHolder).delegate;
            if (delegate2 == null) {
                throw new IllegalStateException();
            }
            final ClientErrorLogger clientErrorLogger2 = (ClientErrorLogger)delegate2.get();
            final ClientErrorLoggable$Builder builder2 = ClientErrorLoggable.builder();
            builder2.setMessage(concat);
            builder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder2.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
            builder2.setType(ExceptionType.EXCEPTION_TYPE_UNKNOWN);
            clientErrorLogger2.captureClientErrorLoggable(builder2.build());
            final ErrorStatusBuilder errorStatusBuilder6 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            errorStatusBuilder6.getClass();
            errorStatusBuilder6.copyOnWrite();
            final ErrorStatus errorStatus11 = (ErrorStatus) errorStatusBuilder6.instance;
            errorStatus11.code = 203;
            errorStatus11.bits |= 0x1;
            errorStatusBuilder6.copyOnWrite();
            final ErrorStatus errorStatus12 = (ErrorStatus) errorStatusBuilder6.instance;
            errorStatus12.bits |= 0x2;
            errorStatus12.message = concat;
            final GeneratedMessageLite build6 = errorStatusBuilder6.build();
            build6.getClass();
            return new AdRequestResult(false, (ErrorStatus)build6);
        }
        final Provider cacheProvider = ((SkipperComponents)value).cacheProvider;
        final PlaybackTimeline timeline = playerApi.getTimeline();
        // The schedule is read from the session's cache provider, not from scheduleStore.
        final TimeBasedScheduleInfoModel timeBasedScheduleInfoModelByCpn = (TimeBasedScheduleInfoModel) ((TimeBasedScheduleStore) cacheProvider.get()).cache.get(fromCpn);
        skipHandled: {
            // Going from a removeOnFinish child back to the content itself resets the timeline
            // only when fromCpn still has segments. With none, a warning is logged and the request
            // still succeeds.
            if (timeBasedScheduleInfoModelByCpn != null && timeBasedScheduleInfoModelByCpn.removeOnFinish && playerApi.getId().equals(toCpn)) {
                if (!timeline.getSegments(fromCpn).isEmpty()) {
                    timeline.commitReset(true, TriggerType.SKIP);
                }
                else {
                    final String format = String.format("[ChildPlaybackSkipperImpl] skipClip failed to remove segments for fromCpn: %s, toCpn: %s", Arrays.copyOf(new Object[] { fromCpn, toCpn }, 2));
                    format.getClass();
                    final InjectProvider delegate3 = ((LoggerHolder) ((SkipperComponents)value).loggerHolder).delegate;
                    if (delegate3 == null) {
                        throw new IllegalStateException();
                    }
                    final ClientErrorLogger clientErrorLogger3 = (ClientErrorLogger)delegate3.get();
                    final ClientErrorLoggable$Builder builder3 = ClientErrorLoggable.builder();
                    builder3.setMessage(format);
                    builder3.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                    builder3.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                    clientErrorLogger3.captureClientErrorLoggable(builder3.build());
                }
            }
            else {
                // Both entries are looked up before any change, so a missing one fails the request
                // with nothing modified.
                final TimelineEntry findNode = timeline.findEntry(fromCpn);
                if (findNode == null) {
                    final String concat2 = "[ChildPlaybackSkipperImpl] Segment not found for fromCpn: ".concat(fromCpn);
                    final InjectProvider delegate4 = ((LoggerHolder) ((SkipperComponents)value).loggerHolder).delegate;
                    if (delegate4 == null) {
                        throw new IllegalStateException();
                    }
                    final ClientErrorLogger clientErrorLogger4 = (ClientErrorLogger)delegate4.get();
                    final ClientErrorLoggable$Builder builder4 = ClientErrorLoggable.builder();
                    builder4.setMessage(concat2);
                    builder4.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    builder4.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                    clientErrorLogger4.captureClientErrorLoggable(builder4.build());
                    final ErrorStatusBuilder errorStatusBuilder7 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
                    errorStatusBuilder7.getClass();
                    errorStatusBuilder7.copyOnWrite();
                    final ErrorStatus errorStatus13 = (ErrorStatus) errorStatusBuilder7.instance;
                    errorStatus13.code = 201;
                    errorStatus13.bits |= 0x1;
                    errorStatusBuilder7.copyOnWrite();
                    final ErrorStatus errorStatus14 = (ErrorStatus) errorStatusBuilder7.instance;
                    errorStatus14.bits |= 0x2;
                    errorStatus14.message = concat2;
                    final GeneratedMessageLite build7 = errorStatusBuilder7.build();
                    build7.getClass();
                    return new AdRequestResult(false, (ErrorStatus)build7);
                }
                final TimelineEntry findNode2 = timeline.findEntry(toCpn);
                if (findNode2 == null) {
                    final String concat3 = "[ChildPlaybackSkipperImpl] Segment not found for toCpn: ".concat(toCpn);
                    final InjectProvider delegate5 = ((LoggerHolder) ((SkipperComponents)value).loggerHolder).delegate;
                    if (delegate5 == null) {
                        throw new IllegalStateException();
                    }
                    final ClientErrorLogger clientErrorLogger5 = (ClientErrorLogger)delegate5.get();
                    final ClientErrorLoggable$Builder builder5 = ClientErrorLoggable.builder();
                    builder5.setMessage(concat3);
                    builder5.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    builder5.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                    clientErrorLogger5.captureClientErrorLoggable(builder5.build());
                    final ErrorStatusBuilder errorStatusBuilder8 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
                    errorStatusBuilder8.getClass();
                    errorStatusBuilder8.copyOnWrite();
                    final ErrorStatus errorStatus15 = (ErrorStatus) errorStatusBuilder8.instance;
                    errorStatus15.code = 200;
                    errorStatus15.bits |= 0x1;
                    errorStatusBuilder8.copyOnWrite();
                    final ErrorStatus errorStatus16 = (ErrorStatus) errorStatusBuilder8.instance;
                    errorStatus16.bits |= 0x2;
                    errorStatus16.message = concat3;
                    final GeneratedMessageLite build8 = errorStatusBuilder8.build();
                    build8.getClass();
                    return new AdRequestResult(false, (ErrorStatus)build8);
                }
                // When the target is a TimelineNode under the same parent timeline as the source,
                // the target node is removed from that parent before the switch below. The
                // getClass() call makes a null target parent throw NullPointerException.
                final PlaybackTimeline parent = findNode.getParent();
                if (parent != null && findNode2 instanceof TimelineNode) {
                    final PlaybackTimeline parent2 = ((TimelineNode)findNode2).parent;
                    parent2.getClass();
                    if (parent2.equals(parent)) {
                        parent.removeNode(findNode2);
                    }
                }
                // The source and target kinds pick the action. Named to named switches the
                // controller's video id. Named to timeline node stops playback when the target is
                // the next entry after the source matching SegmentTypePredicate, and otherwise
                // commits a SKIP trigger to the target. Timeline node to timeline node commits the
                // trigger. Timeline node to named prepares the controller before switching its
                // video id.
                if (findNode instanceof NamedTreeNode) {
                    if (findNode2 instanceof NamedTreeNode) {
                        controller.setVideoId(toCpn);
                        break skipHandled;
                    }
                    if (findNode2 instanceof TimelineNode) {
                        // Example: for named entry A followed by timeline nodes B and C, where B
                        // is the next match after A, skipping A to B stops playback while skipping
                        // A to C commits a trigger to C.
                        final TimelineEntry nodeMatching = timeline.findNextEntry(fromCpn, Optional.of(new SegmentTypePredicate()));
                        final String id = (nodeMatching != null) ? nodeMatching.getId() : null;
                        if (id != null && id.equals(toCpn)) {
                            controller.stopPlayback();
                            break skipHandled;
                        }
                        timeline.commitTrigger(toCpn, true, TriggerType.SKIP);
                        break skipHandled;
                    }
                }
                if (findNode instanceof TimelineNode) {
                    if (findNode2 instanceof TimelineNode) {
                        timeline.commitTrigger(toCpn, true, TriggerType.SKIP);
                    }
                    else if (findNode2 instanceof NamedTreeNode) {
                        // prepare runs before setVideoId only in this branch; the named-to-named
                        // case switches without it.
                        controller.prepare();
                        controller.setVideoId(toCpn);
                    }
                }
            }
        }
        return new AdRequestResult(true, null);
    }

    /**
     * Schedules the entries of list as children of providedCpn, which must equal the current
     * content cpn or the request fails with code 300 after a warning; an empty providedCpn fails
     * with 100. Each entry's cpn is cached with the shared schedule model, turned into a
     * PlaybackStartEntry and given an AdCueRange on the current registrar. The built list then
     * goes to the scheduler at the schedule's start time. An entry with an empty cpn fails the
     * call with 102, but earlier entries keep their cache entries and registered cue ranges, and
     * nothing is scheduled.
     */
    @Override
    public final AdRequestResult createAdRequestWithSlots(final List list, final TimeBasedScheduleInfoModel timeBasedScheduleInfoModel, final String providedCpn) {
        // A null list or cpn throws NullPointerException; timeBasedScheduleInfoModel is not
        // null-checked here.
        list.getClass();
        providedCpn.getClass();
        if (providedCpn.length() == 0) {
            final ErrorStatusBuilder errorStatusBuilder = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
            errorStatusBuilder.copyOnWrite();
            final ErrorStatus errorStatus = (ErrorStatus) errorStatusBuilder.instance;
            errorStatus.code = 100;
            errorStatus.bits |= 0x1;
            errorStatusBuilder.copyOnWrite();
            final ErrorStatus errorStatus2 = (ErrorStatus) errorStatusBuilder.instance;
            errorStatus2.bits |= 0x2;
            errorStatus2.message = "contentCpn is empty";
            final GeneratedMessageLite build = errorStatusBuilder.build();
            build.getClass();
            return new AdRequestResult(false, (ErrorStatus)build);
        }
        if (providedCpn.equals(this.contentCpn)) {
            final ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
            // The first entry's cpn, or null for an empty list, is the key under which this call's
            // cue range is stored in cueRanges.
            final PlaybackEntry playbackEntry = (PlaybackEntry) (list.isEmpty() ? null : list.get(0));
            String cpn;
            if (playbackEntry != null) {
                cpn = playbackEntry.cpn;
            }
            else {
                cpn = null;
            }
            // playerProvider's value is used only as the AdScheduler after the loop.
            final Object value = this.playerProvider.get();
            final Object value2 = this.scheduleStore.get();
            value2.getClass();
            final TimeBasedScheduleStore timeBasedScheduleStore = (TimeBasedScheduleStore)value2;
            // The list is walked through ImmutableList's iterator, so a list that is not an
            // ImmutableList throws ClassCastException. The has-next and next checks are done
            // inline on the iterator's index and size.
            final ImmutableListIterator iterator = ((ImmutableList) list).listIterator(0);
            boolean pauseOnLastFrame = false;
            while (true) {
                final IteratorBase iteratorBase = (IteratorBase)iterator;
                final int size;
                if (iteratorBase.index >= (size = iteratorBase.size)) {
                    break;
                }
                if (iteratorBase.index >= size) {
                    throw new NoSuchElementException();
                }
                final int index = iteratorBase.index;
                iteratorBase.index = index + 1;
                final PlaybackEntry playbackEntry2 = (PlaybackEntry) ((ImmutableListIteratorImpl)iterator).items.get(index);
                final String cpn2 = playbackEntry2.cpn;
                if (cpn2.length() == 0) {
                    final ErrorStatusBuilder errorStatusBuilder2 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
                    errorStatusBuilder2.copyOnWrite();
                    final ErrorStatus errorStatus3 = (ErrorStatus) errorStatusBuilder2.instance;
                    errorStatus3.code = 102;
                    errorStatus3.bits |= 0x1;
                    errorStatusBuilder2.copyOnWrite();
                    final ErrorStatus errorStatus4 = (ErrorStatus) errorStatusBuilder2.instance;
                    errorStatus4.bits |= 0x2;
                    errorStatus4.message = "child CPN is empty";
                    final GeneratedMessageLite build2 = errorStatusBuilder2.build();
                    build2.getClass();
                    return new AdRequestResult(false, (ErrorStatus)build2);
                }
                // Every child cpn maps to the same schedule model, which AdCueRange and
                // onScheduleEvent later read back by cpn.
                timeBasedScheduleStore.cache.put(cpn2, timeBasedScheduleInfoModel);
                final PlayerResponseModel playerResponse = playbackEntry2.playerResponse;
                PlaybackStateValue build3;
                // Entries without a player response get no start parameters. The others get the
                // current pauseOnLastFrame value together with flag bit 0x8.
                if (playerResponse == null) {
                    build3 = null;
                }
                else {
                    final ParametersBuilder newBuilder = PlaybackStateValue.newBuilder();
                    final PlaybackStartParametersBuilder playbackStartParametersBuilder = (PlaybackStartParametersBuilder)newBuilder;
                    playbackStartParametersBuilder.shouldPauseOnLastFrame = pauseOnLastFrame;
                    playbackStartParametersBuilder.flags |= 0x8;
                    build3 = newBuilder.build();
                }
                builder.add(new PlaybackStartEntry(cpn2, playerResponse, build3));
                // An entry pauses on its last frame exactly when the entry before it had no player
                // response. For A with a response, B without and C with, A gets false, B gets no
                // parameters and C gets true.
                pauseOnLastFrame = (playerResponse == null);
                final CueRangeRegistrar cueRangeRegistrar = this.cueRangeRegistrar;
                if (cueRangeRegistrar != null) {
                    final AdCueRange adCueRange = new AdCueRange(this, cpn2, timeBasedScheduleInfoModel, providedCpn);
                    cueRangeRegistrar.add(adCueRange);
                    // Every entry's range is registered, but only the first entry's range is kept
                    // in cueRanges. A later entry repeating the first cpn replaces it there.
                    if (!cpn2.equals(cpn)) {
                        continue;
                    }
                    this.cueRanges.put(cpn, adCueRange);
                }
                else {
                    // Without a registrar the entry is still cached and scheduled; only its cue
                    // range is skipped, with a warning.
                    final ClientErrorLoggable$Builder builder2 = ClientErrorLoggable.builder();
                    builder2.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                    builder2.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                    builder2.setType(ExceptionType.EXCEPTION_TYPE_UNKNOWN);
                    builder2.setMessage("contentCueRangeRegistrar is null, cannot add ad cue range for ".concat(cpn2));
                    this.errorLogger.captureClientErrorLoggable(builder2.build());
                }
            }
            ImmutableList construct = builder.build();
            construct.getClass();
            // Both time arguments get the schedule's startMs, or the default range's startMs when
            // no range is set. An empty list schedules nothing but still returns success.
            if (!construct.isEmpty()) {
                final TimeBasedScheduleInfo timeBasedScheduleInfo = timeBasedScheduleInfoModel.timeBasedScheduleInfo;
                final TimeRange timeRange = timeBasedScheduleInfo.timeRange;
                ((AdScheduler) value).scheduler.scheduleAds(construct, (timeRange == null) ? TimeRange.DEFAULT_INSTANCE.startMs : timeRange.startMs, (timeRange == null) ? TimeRange.DEFAULT_INSTANCE.startMs : timeRange.startMs, providedCpn);
            }
            return new AdRequestResult(true, null);
        }
        // A null current cpn, as after reset with no video, appears as "null" in this message.
        final String message = "contentCpn mismatch: current=" + this.contentCpn + ", provided=" + providedCpn + ". Aborting scheduling.";
        final ClientErrorLoggable$Builder builder3 = ClientErrorLoggable.builder();
        builder3.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        builder3.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
        builder3.setType(ExceptionType.EXCEPTION_TYPE_UNKNOWN);
        builder3.setMessage(message);
        this.errorLogger.captureClientErrorLoggable(builder3.build());
        final ErrorStatusBuilder errorStatusBuilder3 = (ErrorStatusBuilder) ErrorStatus.DEFAULT_INSTANCE.createBuilder();
        errorStatusBuilder3.copyOnWrite();
        final ErrorStatus errorStatus5 = (ErrorStatus) errorStatusBuilder3.instance;
        errorStatus5.code = 300;
        errorStatus5.bits |= 0x1;
        errorStatusBuilder3.copyOnWrite();
        final ErrorStatus errorStatus6 = (ErrorStatus) errorStatusBuilder3.instance;
        errorStatus6.bits |= 0x2;
        errorStatus6.message = message;
        final GeneratedMessageLite build4 = errorStatusBuilder3.build();
        build4.getClass();
        return new AdRequestResult(false, (ErrorStatus)build4);
    }

    /**
     * Reports an error of one of this class's subscriptions through errorLogger, with the message
     * and the throwable. The fourth argument and the mask (which arguments were left at their
     * defaults) are not read.
     */
    static void access$000(ChildPlaybackSkipper owner, String message, Throwable error, Object unused, int defaultsMask) {
        final ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
        builder.setType(ExceptionType.EXCEPTION_TYPE_UNKNOWN);
        builder.setMessage(message);
        builder.setThrowableException(error);
        owner.errorLogger.captureClientErrorLoggable(builder.build());
    }
}
