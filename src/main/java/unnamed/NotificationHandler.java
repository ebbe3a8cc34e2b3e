/*
 * Turns notification lifecycle callbacks (posted, updated, removed, clicked, action buttons,
 * direct-reply launch and interactions) into counter records on the shared status recorder,
 * interaction-logging calls and endpoint dispatches. Most paths look up the stored message for a
 * request key through notificationIndex.findMessage with NotificationKey.keyPath, then test bit
 * flags on that message and its logging directive to decide which logging and commands run. The
 * batch callbacks read experiment flag 45714778 from the config snapshot: when it is true every
 * request in the list is handled, otherwise only the one that selectPrimary picks. onLaunch is the
 * only callback whose awaited future does real work: a reply task on the executor, optionally
 * bounded by TIMEOUT, with success and failure callbacks run on the scheduler.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlinx.coroutines.guava.ListenableFutureKt;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.notification.chime.YouTubeNotificationEventHandler$$ExternalSyntheticLambda6;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.Internal;

/**
 * Implements the notification callbacks. Every callback ends the same way: it hands an
 * already-built bbhx to ListenableFutureKt.await with the continuation, then returns the suspension marker or
 * Unit.INSTANCE. Logging failures never change that result.
 */
public final class NotificationHandler implements NotificationCallbacks {
    /**
     * Starting value of the mode mapped from behaviorType. It stays 0 when behaviorType is outside
     * 0..2, so neither the background branch nor the activity branch runs and the error message is
     * logged instead.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Watchdog bound for the direct-reply task in onLaunch. It applies only when flag 45863950 is
     * on and is converted to a nanosecond count before scheduling.
     */
    private static final Duration TIMEOUT = Duration.ofSeconds(5L);
    public final EndpointDispatcher endpointDispatcher;
    private final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Store of notification messages. findMessage(key, keyPath) yields an Optional holding a
     * NotificationMessage2, and selectPrimary reduces a list of RequestInfo2 to at most one entry.
     */
    public final RequestSender3 notificationIndex;
    /**
     * Counters keyed by NotificationEventType name. Every record call here passes true as the
     * second argument except the CAPPED call in onPosted.
     */
    public final StatusRecorder stateRecorder;
    public final NotificationsErrorLogger debugLogger;
    /**
     * Read as FlagValues for its startOffset and its config snapshot. A null snapshot leaves every
     * experiment flag off.
     */
    private final NotificationFlags experimentFlags;
    /**
     * Supplies the interaction logger, the screen store, the error logger and the event-source
     * dispatcher that the message-driven paths use.
     */
    public final LoggingHelper loggingHelper;
    public final Map pendingByKey;
    public final Provider provider;

    /**
     * Only stores the ten dependencies and does no checks, so a null argument fails later, at the
     * first callback that uses it.
     */
    public NotificationHandler(EndpointDispatcher endpointDispatcher, Executor executor,
                               ScheduledExecutorService scheduler, RequestSender3 notificationIndex,
                               StatusRecorder stateRecorder, NotificationsErrorLogger debugLogger,
                               NotificationFlags experimentFlags, LoggingHelper loggingHelper, Map pendingByKey,
                               Provider provider) {
        this.endpointDispatcher = endpointDispatcher;
        this.executor = executor;
        this.scheduler = scheduler;
        this.notificationIndex = notificationIndex;
        this.stateRecorder = stateRecorder;
        this.debugLogger = debugLogger;
        this.experimentFlags = experimentFlags;
        this.loggingHelper = loggingHelper;
        this.pendingByKey = pendingByKey;
        this.provider = provider;
    }

    /**
     * Called from onUpdated once per request, or once for the primary request. The TTL counter is
     * always recorded; the command dispatch and event log happen only when a message was found.
     */
    private final void recordTtlExpiry(Optional optBody, UpdateEvent extras) {
        StatusRecorder sr = this.stateRecorder;
        NotificationEventType evt = NotificationEventType.TTL;
        String key = evt.name();
        // Recorded before the emptiness check, so an update whose request has no stored message
        // still counts as TTL.
        sr.state.record(key, true, false);
        if (!optBody.isEmpty()) {
            LoggingHelper lh = loggingHelper;
            NotificationMessage2 msg = (NotificationMessage2) optBody.get();
            // Bit 8 of the message flags gates dispatch of commandEndpoint through the helper's
            // event source.
            if ((msg.flags & 8) != 0) {
                EndpointDispatcher dispatcher = lh.eventSource;
                Command cmd = msg.commandEndpoint;
                // A missing commandEndpoint is replaced by the default instance, so dispatch
                // always receives a non-null command.
                if (cmd == null) {
                    Command del = Command.defaultInstance;
                    cmd = del;
                }
                dispatcher.dispatch(cmd);
            }
            NotificationMessage2 lmsg = (NotificationMessage2) optBody.get();
            Bundle extras2 = extras.extras;
            // The update's extras bundle goes along with the message so the helper can log the
            // event against it.
            lh.logNotificationEvent(lmsg, extras2);
        }
    }

    /**
     * Chooses one of three outcomes from the marker stored under the request id. A ReplacedMarker
     * gives a REPLACED count plus optional visual logging, a CappedMarker gives a CAPPED count
     * only, and no marker means a DISMISSED count, a command dispatch and an event log. A marker
     * of any other type records nothing, and nothing happens at all when no message is found.
     */
    private final void handleRemoval(RequestInfo2 ri, RemovalEvent rem) {
        bdkm keyPath = NotificationKey.keyPath;
        Optional optBody = this.notificationIndex.findMessage(ri.key, keyPath);
        if (!optBody.isEmpty()) {
            String id = ri.id;
            Map markers = rem.markers;
            // A null marker map or an absent id counts as a dismissal. For example, markers {"a":
            // ReplacedMarker} with ri.id "b" takes the DISMISSED branch.
            if (markers != null && markers.containsKey(id)) {
                Object markerObj = markers.get(id);
                if (markerObj instanceof ReplacedMarker) {
                    StatusRecorder sr = this.stateRecorder;
                    NotificationEventType evt = NotificationEventType.REPLACED;
                    String key2 = evt.name();
                    sr.state.record(key2, true, false);
                    LoggingHelper loggingHelper = this.loggingHelper;
                    NotificationMessage2 msg = (NotificationMessage2) optBody.get();
                    Bundle extras = rem.extras;
                    // The screen comes from the nested bundle under
                    // "interaction_screen_bundle_extra". Null extras give a null screen, which
                    // ends in the error log below.
                    InteractionLoggingScreen screen = extras == null ? null : InteractionScreenParser.parse(extras.getBundle("interaction_screen_bundle_extra"));
                    // The REPLACED counter has already been recorded, so a missing screen still
                    // counts the replacement and only skips the visual logging.
                    if (screen == null) {
                        loggingHelper.errorLogger.logInvalidChimePayload("InteractionLoggingScreen missing for logging event.");
                        return;
                    }
                    AdStateProto logDir = msg.loggingDirective;
                    int flags = (logDir == null ? AdStateProto.defaultInstance : logDir).flags;
                    // Bit 1 of the directive flags marks a loggable payload. A null directive is
                    // read through the default instance, so the test never throws.
                    if ((flags & 1) != 0) {
                        AdStateProto dir = msg.loggingDirective;
                        AdStateProto d = dir == null ? AdStateProto.defaultInstance : dir;
                        InteractionLogger il = loggingHelper.interactionLogger;
                        ByteString payload = d.payload;
                        ((InteractionLoggerImpl) il).setCurrentScreen(screen, true);
                        // The current screen is set on the line above first, so the payload is
                        // logged as a visual element under that screen.
                        loggingHelper.logVisualElement(payload);
                        return;
                    }
                    return;
                }
                if (markerObj instanceof CappedMarker) {
                    StatusRecorder sr2 = this.stateRecorder;
                    NotificationEventType evt2 = NotificationEventType.CAPPED;
                    String key3 = evt2.name();
                    // A capped removal records the counter only. It logs nothing and dispatches
                    // nothing.
                    sr2.state.record(key3, true, false);
                    return;
                }
            } else {
                StatusRecorder sr3 = this.stateRecorder;
                NotificationEventType evt3 = NotificationEventType.DISMISSED;
                String key4 = evt3.name();
                // Reached when there is no marker for this id. It mirrors recordTtlExpiry with the
                // DISMISSED counter and the removal extras.
                sr3.state.record(key4, true, false);
                LoggingHelper lh = loggingHelper;
                NotificationMessage2 msg = (NotificationMessage2) optBody.get();
                if ((msg.flags & 8) != 0) {
                    EndpointDispatcher dispatcher = lh.eventSource;
                    Command cmd = msg.commandEndpoint;
                    if (cmd == null) {
                        Command del = Command.defaultInstance;
                        cmd = del;
                    }
                    dispatcher.dispatch(cmd);
                }
                NotificationMessage2 lmsg = (NotificationMessage2) optBody.get();
                Bundle extras2 = rem.extras;
                lh.logNotificationEvent(lmsg, extras2);
            }
        }
    }

    /**
     * Maps the action id to a per-button counter: "0" becomes ACTION1_CLICKED, "1" becomes
     * ACTION2_CLICKED and "2" becomes ACTION3_CLICKED. Any other id records nothing.
     */
    private final void logActionClick(ActionEvent ae) {
        // The payload is read as a String only when kind is 4. Any other kind yields "", which
        // matches no case, so kind 3 with payload "1" records nothing.
        String actionId = ae.kind == 4 ? (String) ae.payload : "";
        switch (actionId) {
            case "0": {
                StatusRecorder sr = this.stateRecorder;
                NotificationEventType evt = NotificationEventType.ACTION1_CLICKED;
                String key = evt.name();
                sr.state.record(key, true, false);
                return;
            }
            case "1": {
                StatusRecorder sr = this.stateRecorder;
                NotificationEventType evt = NotificationEventType.ACTION2_CLICKED;
                String key = evt.name();
                sr.state.record(key, true, false);
                return;
            }
            case "2": {
                StatusRecorder sr = this.stateRecorder;
                NotificationEventType evt = NotificationEventType.ACTION3_CLICKED;
                String key = evt.name();
                sr.state.record(key, true, false);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Handles one posted request. When the directive has bit 1 and a screen is stored for ri.id,
     * it logs the notification as a visual element with InteractionDetails, its qualifying
     * extension entries and an optional related element. Independently of that logging, it queues
     * pending reply commands and dispatches the post endpoint.
     */
    private final void handlePosted(RequestInfo2 ri, PostEvent pe, int eventType, boolean isReplacement) {
        bdkm keyPath = NotificationKey.keyPath;
        Optional optBody = this.notificationIndex.findMessage(ri.key, keyPath);
        if (!optBody.isEmpty()) {
            NotificationMessage2 msg = (NotificationMessage2) optBody.get();
            LoggingHelper helper = this.loggingHelper;
            String id = ri.id;
            AdStateProto logDir = msg.loggingDirective;
            AdStateProto d = logDir == null ? AdStateProto.defaultInstance : logDir;
            if ((d.flags & 1) != 0) {
                // Unlike the other paths, the screen is looked up in the helper's screenStore by
                // request id rather than parsed from a bundle. No stored screen skips all of the
                // visual logging below.
                Optional optScreen = helper.screenStore.find(id);
                if (!optScreen.isEmpty()) {
                    InteractionLogger il = helper.interactionLogger;
                    InteractionLoggingScreen screen = (InteractionLoggingScreen) optScreen.get();
                    ((InteractionLoggerImpl) il).setCurrentScreen(screen, true);
                    AdStateProto d2 = msg.loggingDirective;
                    AdStateProto d3 = d2 == null ? AdStateProto.defaultInstance : d2;
                    ByteString payload = d3.payload;
                    LoggingPayload payPayload = new LoggingPayload(payload, null);
                    InteractionDetailsBuilder b = (InteractionDetailsBuilder) InteractionDetails.defaultInstance.createBuilder();
                    FlagValues flagValues = helper.flagValues;
                    if (flagValues.startOffset + 21 >= 0) {
                        boolean loadedEarly = Flags.state.loaded;
                    }
                    boolean loaded = Flags.state.loaded;
                    // A null snapshot leaves skipPopulate false, so the detail fields are filled.
                    ConfigSource snap = flagValues.snapshot;
                    boolean skipPopulate = false;
                    if (snap != null) {
                        ExperimentConfig ec = snap.getConfig().experimentConfig;
                        if (ec == null) {
                            ec = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // A flag counts only when it exists, its valueCase is 1 and its value is
                        // Boolean true. Every other state reads as off.
                        ExperimentFlag f = (ExperimentFlag) ec.flags.get(45699164L);
                        if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                            skipPopulate = true;
                        }
                    }
                    // typeFlag becomes true only for eventType 3, and recorded carries
                    // isReplacement. Bits 0x10 and 0x08 mark those two fields as set.
                    if (!skipPopulate) {
                        // Each mutation goes through copyOnWrite so that the builder's instance is
                        // private to it before any field changes, as protobuf-lite builders
                        // require.
                        b.copyOnWrite();
                        InteractionDetails details = (InteractionDetails) b.instance;
                        details.flags |= 0x10;
                        details.typeFlag = eventType == 3;
                        b.copyOnWrite();
                        InteractionDetails det = (InteractionDetails) b.instance;
                        det.flags |= 0x08;
                        det.recorded = isReplacement;
                    }
                    // allImagesLoaded and its 0x04 bit are set only when a PostEvent came with the
                    // batch.
                    if (pe != null) {
                        b.copyOnWrite();
                        InteractionDetails det = (InteractionDetails) b.instance;
                        det.flags |= 0x04;
                        det.allImagesLoaded = pe.allImagesLoaded;
                    }
                    InteractionLogEventBuilder evtBuilder = (InteractionLogEventBuilder) InteractionLogEvent.defaultInstance.createBuilder();
                    evtBuilder.copyOnWrite();
                    InteractionLogEvent ile = (InteractionLogEvent) evtBuilder.instance;
                    InteractionDetails det2 = (InteractionDetails) b.build();
                    // getClass() serves as a null check: a null result throws NullPointerException
                    // before it is stored in the event.
                    det2.getClass();
                    ile.details = det2;
                    // Bit 0x40000 marks the details field as present on the log event.
                    ile.flags |= 0x40000;
                    InteractionLogEvent eventLog = (InteractionLogEvent) evtBuilder.build();
                    // The notification payload is attached first, so the data event that follows
                    // refers to an element that has already been logged.
                    il.logAttachChildVisual(payPayload);
                    il.logVisualElementData(payPayload, eventLog);
                    // Bit 0x20 enables logging of extension entries. Each entry whose flags have
                    // bit 4 and whose own directive has bit 1 is logged as child data without an
                    // event.
                    if ((msg.flags & 0x20) != 0) {
                        ExtensionContainer containerForEntries = msg.extensions;
                        if (containerForEntries == null) containerForEntries = ExtensionContainer.defaultInstance;
                        java.util.List entries = containerForEntries.entries;
                        java.util.Iterator iter = entries.iterator();
                        for (boolean hasMore = iter.hasNext(); hasMore; hasMore = iter.hasNext()) {
                            Object currentEntry = iter.next();
                            ExtensionEntry ex = (ExtensionEntry) currentEntry;
                            int exFlags = ex.flags;
                            if ((exFlags & 4) != 0) {
                                AdStateProto ld = ex.loggingDirective;
                                if (ld == null) ld = AdStateProto.defaultInstance;
                                if ((ld.flags & 1) != 0) {
                                    ByteString child = ld.payload;
                                    il.logVisualElementData(new LoggingPayload(child, null), null);
                                }
                            }
                        }
                    }
                    int msgFlags = msg.flags;
                    // Bit 0x80 adds a related element whose type comes from
                    // ElementTypes.forId(356118). It is built with bit 0x02 marking elementType
                    // and attached under the notification payload.
                    if ((msgFlags & 0x80) != 0) {
                        VisualElementRef ref = ElementTypes.forId(356118);
                        LoggingEventBuilder visBuilder = (LoggingEventBuilder) VisualElementProto.defaultInstance.createBuilder();
                        int eid = ref.elementId;
                        visBuilder.copyOnWrite();
                        VisualElementProto vpe = (VisualElementProto) visBuilder.instance;
                        vpe.flags |= 0x02;
                        vpe.elementType = eid;
                        VisualElementProto vpeb = (VisualElementProto) visBuilder.build();
                        LoggingPayload childPayload = new LoggingPayload(vpeb, null);
                        il.logAttachRelation(childPayload, payPayload);
                    }
                }
            }
            // Pending commands are queued on the executor whenever the list is non-empty, whether
            // or not the visual logging above ran.
            if (msg.pendingCommands.size() > 0) {
                ReplyRunnable r = new ReplyRunnable(this, msg);
                this.executor.execute(TaskWrapper.wrap(r));
            }
            int endpointFlags = msg.flags;
            // Bit 0x10 dispatches the post endpoint. With a post event the extras hold one pair,
            // ALL_IMAGES_LOADED mapped to its flag. Without one they are the shared ImmutableMap.of().
            if ((endpointFlags & 0x10) != 0) {
                EndpointDispatcher dispatcher = helper.eventSource;
                Command cmd = msg.postEndpoint;
                if (cmd == null) {
                    Command del = Command.defaultInstance;
                    cmd = del;
                }
                ImmutableMap extrasMap;
                if (pe != null) {
                    Boolean allImgs = pe.allImagesLoaded;
                    Object[] entries = new Object[2];
                    entries[1] = allImgs;
                    entries[0] = "ALL_IMAGES_LOADED";
                    // getClass() on the key throws early if it is null, before the map is built.
                    entries[0].getClass();
                    extrasMap = ImmutableMap.of(entries[0], entries[1]);
                } else {
                    extrasMap = ImmutableMap.of();
                }
                dispatcher.dispatchWithExtras(cmd, extrasMap);
            }
        }
    }

    @Override
    public final Object onPosted(StatusBarNotification sbn, Continuation continuation) {
        StatusRecorder sr = this.stateRecorder;
        NotificationEventType evt = NotificationEventType.CAPPED;
        String key = evt.name();
        sr.state.record(key, false, false);
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        AdStateProto d = null;
        // A missing screen is reported and the directive is never parsed, so nothing is logged for
        // this post.
        InteractionLoggingScreen screen = extras == null ? null : InteractionScreenParser.parse(extras.getBundle("interaction_screen_bundle_extra"));
        if (screen == null) {
            this.loggingHelper.errorLogger.logInvalidChimePayload("InteractionLoggingScreen missing for logging event.");
        } else {
            Bundle extras2 = notification.extras;
            if (extras2 != null) {
                // The directive travels as serialized AdStateProto bytes under "logging_directive"
                // and is parsed with the empty extension registry.
                byte[] payload = extras2.getByteArray("logging_directive");
                if (payload != null && payload.length != 0) {
                    try {
                        ExtensionRegistryLite reg = ExtensionRegistryLite.getEmptyRegistry();
                        AdStateProto parsed = (AdStateProto) AdStateProto.defaultInstance.getParserForType().parseFrom(payload, reg);
                        // Empty or missing bytes, or a parse failure, leave d null. The catch
                        // drops the exception, so a bad payload just skips logging without any
                        // report.
                        d = parsed;
                    } catch (InvalidProtocolBufferException ignored) {
                    }
                }
            }
            if (d != null && (d.flags & 1) != 0) {
                LoggingHelper helper = this.loggingHelper;
                ByteString byteString = d.payload;
                ((InteractionLoggerImpl) helper.interactionLogger).setCurrentScreen(screen, true);
                helper.logVisualElement(byteString);
            }
        }
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onBackgroundEvent(RequestInfo2 requestInfo, ActionEvent action, Bundle bundle, Continuation continuation) {
        logActionClick(action);
        RequestSender3 sender = this.notificationIndex;
        // The chain resolves the action through the notification index and ends in an Optional. An
        // empty result skips both the work and the error log.
        Object finished = ResponseHolder3.forAction(action).map(new ResponseBodyMapper(sender))
                .finish(new YouTubeNotificationEventHandler$$ExternalSyntheticLambda6());
        Optional optBehavior = (Optional) finished;
        if (!optBehavior.isEmpty()) {
            BehaviorConfig cfg = (BehaviorConfig) optBehavior.get();
            int raw = cfg.behaviorType;
            // Mapping: behaviorType 0 gives mode 1, 1 gives 2, and 2 gives 3. For example,
            // behaviorType 2 gives mode 3 and runs the background branch, while behaviorType 7
            // keeps mode 0 and logs "Not a background behavior."
            int mode = DEFAULT_MODE;
            switch (raw) {
                case 0:
                    mode = 1;
                    break;
                case 1:
                    mode = 2;
                    break;
                case 2:
                    mode = 3;
            }
            if (mode != 0 && mode == 3) {
                LoggingHelper helper = this.loggingHelper;
                BehaviorConfig cfgCopy = (BehaviorConfig) optBehavior.get();
                bdkm keyPath = NotificationKey.keyPath;
                // The message may be absent. The Optional is passed through as is, and
                // logScreenAndEvents receives it along with the callback bundle.
                Optional optBody = sender.findMessage(requestInfo.key, keyPath);
                helper.logScreenAndEvents(cfgCopy, optBody, bundle);
                BehaviorConfig bc = (BehaviorConfig) optBehavior.get();
                // Bit 0x02 of the behavior flags dispatches activityCommand through the helper's
                // event source, with the default command used when it is null.
                if ((bc.flags & 0x02) != 0) {
                    EndpointDispatcher dispatcher = helper.eventSource;
                    Command cmd = bc.activityCommand;
                    if (cmd == null) {
                        Command del = Command.defaultInstance;
                        cmd = del;
                    }
                    dispatcher.dispatch(cmd);
                }
                BehaviorConfig bc2 = (BehaviorConfig) optBehavior.get();
                // The tag bytes are copied out of the tag command. An empty tag uses the shared
                // Internal.EMPTY_BYTE_ARRAY instead of allocating.
                if ((bc2.flags & 0x01) != 0) {
                    Map extras = new ahe();
                    Command tagCmd = bc2.tagCommand;
                    if (tagCmd == null) {
                        Command del = Command.defaultInstance;
                        tagCmd = del;
                    }
                    ByteString data = tagCmd.data;
                    int size = data.size();
                    byte[] bytes;
                    if (size == 0) {
                        bytes = Internal.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes = new byte[size];
                        data.copyTo(bytes, 0, 0, size);
                    }
                    extras.put("com.google.android.libraries.youtube.innertube.endpoint.tag", bytes);
                    // This dispatch goes through the handler's own endpointDispatcher, whereas
                    // every other dispatch in the class goes through the helper's eventSource.
                    EndpointDispatcher dispatcher = this.endpointDispatcher;
                    Command cmd2 = bc2.tagCommand;
                    if (cmd2 == null) {
                        Command del = Command.defaultInstance;
                        cmd2 = del;
                    }
                    dispatcher.dispatchWithExtras(cmd2, extras);
                }
            } else {
                this.debugLogger.logInvalidChimePayload("Not a background behavior.");
            }
        }
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onActivityEvent(RequestInfo2 requestInfo, ActionEvent action, Bundle bundle, Continuation continuation) {
        logActionClick(action);
        RequestSender3 sender = this.notificationIndex;
        Object finished = ResponseHolder3.forAction(action).map(new ResponseBodyMapper(sender))
                .finish(new YouTubeNotificationEventHandler$$ExternalSyntheticLambda6());
        Optional optBehavior = (Optional) finished;
        if (!optBehavior.isEmpty()) {
            BehaviorConfig cfg = (BehaviorConfig) optBehavior.get();
            int raw = cfg.behaviorType;
            int mode = DEFAULT_MODE;
            switch (raw) {
                case 0:
                    mode = 1;
                    break;
                case 1:
                    mode = 2;
                    break;
                case 2:
                    mode = 3;
            }
            if (mode != 0 && mode == 2) {
                LoggingHelper helper = this.loggingHelper;
                BehaviorConfig cfgCopy = (BehaviorConfig) optBehavior.get();
                bdkm keyPath = NotificationKey.keyPath;
                Optional optBody = sender.findMessage(requestInfo.key, keyPath);
                // Screen and event logging happen before the activity command is dispatched, so
                // the log entries come before any navigation the command triggers.
                helper.logScreenAndEvents(cfgCopy, optBody, bundle);
                BehaviorConfig bc = (BehaviorConfig) optBehavior.get();
                if ((bc.flags & 0x02) != 0) {
                    EndpointDispatcher dispatcher = helper.eventSource;
                    Command cmd = bc.activityCommand;
                    if (cmd == null) {
                        Command del = Command.defaultInstance;
                        cmd = del;
                    }
                    dispatcher.dispatch(cmd);
                }
            } else {
                this.debugLogger.logInvalidChimePayload("Not an app Activity behavior.");
            }
        }
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onCleared(Continuation continuation) {
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onClicked(Continuation continuation) {
        StatusRecorder sr = this.stateRecorder;
        NotificationEventType evt = NotificationEventType.CLICKED;
        String key = evt.name();
        sr.state.record(key, true, false);
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onPostedBatch(List requestInfos, Notification notification, PostBatchEvent postBatchEvent, Continuation continuation) {
        // getClass() fails fast with NullPointerException when the notification is null.
        notification.getClass();
        FlagValues flags = this.experimentFlags;
        int offset = flags.startOffset;
        if (offset + 41 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
        }
        // The batch event is dereferenced without a check, so a null postBatchEvent throws here.
        int postBatchType = postBatchEvent.type;
        FlagLoadState fs = Flags.state;
        boolean loaded = fs.loaded;
        ConfigSource snap = flags.snapshot;
        boolean heavyChatter = false;
        if (snap != null) {
            ExperimentConfig ec = snap.getConfig().experimentConfig;
            if (ec == null) {
                ec = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag f = (ExperimentFlag) ec.flags.get(45886294L);
            if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                heavyChatter = true;
            }
        }
        boolean skipDetails = false;
        if (!heavyChatter) {
            if (offset + 21 >= 0) {
                boolean loaded2 = fs.loaded;
            }
            boolean loaded3 = fs.loaded;
            boolean renderExp = false;
            if (snap != null) {
                ExperimentConfig ec = snap.getConfig().experimentConfig;
                if (ec == null) {
                    ec = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag f = (ExperimentFlag) ec.flags.get(45699164L);
                if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                    renderExp = true;
                }
            }
            if (renderExp && postBatchType == 3) {
                skipDetails = true;
            }
        } else if (postBatchType == 3) {
            skipDetails = true;
        }
        if (!skipDetails) {
            offset += 23;
            if (offset >= 0) {
                boolean loaded4 = fs.loaded;
            }
            PostEvent postEvent = postBatchEvent.postEvent;
            boolean loaded5 = fs.loaded;
            boolean multiPost = false;
            if (snap != null) {
                ExperimentConfig ec = snap.getConfig().experimentConfig;
                if (ec == null) {
                    ec = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag f = (ExperimentFlag) ec.flags.get(45714778L);
                if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                    multiPost = true;
                }
            }
            if (multiPost) {
                // Each request records POSTED and is handled with the same PostEvent, type and
                // replaced flag. An empty list records nothing.
                for (RequestInfo2 info : (List<RequestInfo2>) requestInfos) {
                    StatusRecorder sr = this.stateRecorder;
                    NotificationEventType evt = NotificationEventType.POSTED;
                    String key = evt.name();
                    sr.state.record(key, true, false);
                    handlePosted(info, postEvent, postBatchType, postBatchEvent.replaced);
                }
            } else {
                // POSTED is counted once even when selectPrimary finds no request, so the counter
                // can exceed the number of handled posts.
                StatusRecorder sr = this.stateRecorder;
                NotificationEventType evt = NotificationEventType.POSTED;
                String key = evt.name();
                sr.state.record(key, true, false);
                RequestSender3 sender = this.notificationIndex;
                Optional optFirst = sender.selectPrimary(requestInfos);
                if (!optFirst.isEmpty()) {
                    RequestInfo2 info = (RequestInfo2) optFirst.get();
                    boolean replaced = postBatchEvent.replaced;
                    handlePosted(info, postEvent, postBatchType, replaced);
                }
            }
        }
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onUpdated(List requestInfos, UpdateEvent extras, Continuation continuation) {
        FlagValues flags = this.experimentFlags;
        if (flags.startOffset + 23 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snap = flags.snapshot;
        boolean multiUpdate = false;
        if (snap != null) {
            ExperimentConfig ec = snap.getConfig().experimentConfig;
            if (ec == null) {
                ec = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag f = (ExperimentFlag) ec.flags.get(45714778L);
            if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                multiUpdate = true;
            }
        }
        if (multiUpdate) {
            for (RequestInfo2 info : (List<RequestInfo2>) requestInfos) {
                RequestSender3 sender = this.notificationIndex;
                Optional optBody = sender.findMessage(info.key, NotificationKey.keyPath);
                recordTtlExpiry(optBody, extras);
            }
        } else {
            RequestSender3 sender = this.notificationIndex;
            Optional optFirst = sender.selectPrimary(requestInfos);
            // When there is no primary, Optional.empty() is passed on, so the TTL counter is still
            // recorded once and only the message work is skipped.
            Optional optBody = optFirst.isPresent()
                ? sender.findMessage(((RequestInfo2) optFirst.get()).key, NotificationKey.keyPath)
                : Optional.empty();
            recordTtlExpiry(optBody, extras);
        }
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onRemoved(List requestInfos, RemovalEvent removalEvent, Continuation continuation) {
        FlagValues flags = this.experimentFlags;
        if (flags.startOffset + 23 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snap = flags.snapshot;
        boolean multiDismiss = false;
        if (snap != null) {
            ExperimentConfig ec = snap.getConfig().experimentConfig;
            if (ec == null) {
                ec = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag f = (ExperimentFlag) ec.flags.get(45714778L);
            if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                multiDismiss = true;
            }
        }
        if (multiDismiss) {
            // Every request in the batch is checked against the same removal event and marker map.
            for (RequestInfo2 info : (List<RequestInfo2>) requestInfos) {
                handleRemoval(info, removalEvent);
            }
        } else {
            RequestSender3 sender = this.notificationIndex;
            Optional optFirst = sender.selectPrimary(requestInfos);
            if (!optFirst.isEmpty()) {
                RequestInfo2 info = (RequestInfo2) optFirst.get();
                handleRemoval(info, removalEvent);
            }
        }
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onLaunch(Account2 account, RequestInfo2 request, String inputText, Continuation continuation) {
        Object[] evtType = new Object[]{PermissionAttemptOutcome.ATTEMPT.name()};
        StreamzCounter recorder = (StreamzCounter) this.stateRecorder.state.eventRecorderProvider.get();
        // The same one-element field array sets the counter's fields and builds the FieldValues
        // for the increment.
        recorder.setFields(evtType);
        recorder.increment(1L, new FieldValues(evtType));
        DirectReplySender replySender = new DirectReplySender(this, request, inputText);
        long ctxId = TaskWrapper.baseTime;
        ThreadLocal supplier = TraceRegistry.current;
        Object traceStateObj = supplier.get();
        TraceState traceState = (TraceState) traceStateObj;
        TraceSpan currentSpan = traceState.currentSpan;
        // The current span is reused when it is real. A null or no-op span gets a new root
        // instead. The same choice is made again before each callback so that each one captures
        // the span current at that moment.
        TraceSpan spanToUse = (currentSpan == null || currentSpan == NoopTrace.INSTANCE)
                ? RootTrace.createRoot(traceState)
                : currentSpan;
        TaskCallable callable = new TaskCallable(spanToUse, replySender);
        Executor executor = this.executor;
        bbix task = new bbix(callable);
        bbgv future = task;
        // The task starts running here, before any watchdog is attached, so it may already be done
        // by the time the check below runs.
        executor.execute(task);

        FlagValues flags = this.experimentFlags;
        if (flags.startOffset + 36 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snap = flags.snapshot;
        boolean watchdog = false;
        if (snap != null) {
            ExperimentConfig ec = snap.getConfig().experimentConfig;
            if (ec == null) {
                ec = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag f = (ExperimentFlag) ec.flags.get(45863950L);
            if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                watchdog = true;
            }
        }
        if (watchdog) {
            ScheduledExecutorService scheduler = this.scheduler;
            long nanos = bbhy.a(TIMEOUT);
            TimeUnit unit = TimeUnit.NANOSECONDS;
            unit.getClass();
            scheduler.getClass();
            // The wrapper is created only while the task is still running. Its scheduled timer and
            // the listener on the task both run tr, and the later stages then observe the wrapper
            // instead of the raw task.
            if (!future.isDone()) {
                bbiu tf = new bbiu(future);
                bbis tr = new bbis(tf);
                tf.b = scheduler.schedule(tr, nanos, unit);
                future.addListener(tr, MoreExecutors.directExecutor());
                future = tf;
            }
        }

        SuccessTraceCallback successCallback = new SuccessTraceCallback(this);
        Object traceStateObj2 = supplier.get();
        TraceState traceState2 = (TraceState) traceStateObj2;
        TraceSpan span2 = traceState2.currentSpan;
        TraceSpan ts2 = (span2 == null || span2 == NoopTrace.INSTANCE)
                ? RootTrace.createRoot(traceState2)
                : span2;
        ContextPropagatingCallback successPropagate = new ContextPropagatingCallback(ts2, successCallback);
        Executor callbackExecutor = this.scheduler;
        int succCtx = 0;
        // The success callback runs on the scheduler, which serves as the executor for both later
        // stages.
        ListenableFuture afterFuture = Futures.transform(future, successPropagate, callbackExecutor);
        callbackExecutor.getClass();
        Executor directExecutor = MoreExecutors.directExecutor();

        FailureTraceCallback failureCallback = new FailureTraceCallback(this, account, request);
        Object traceStateObj3 = supplier.get();
        TraceState traceState3 = (TraceState) traceStateObj3;
        TraceSpan span3 = traceState3.currentSpan;
        TraceSpan ts3 = (span3 == null || span3 == NoopTrace.INSTANCE)
                ? RootTrace.createRoot(traceState3)
                : span3;
        ContextCallable3 ctxCallable = new ContextCallable3(ts3, failureCallback);
        int failCtx = 0;
        // Only Exception failures from the task or the success stage reach FailureTraceCallback,
        // which also receives the account and request. Errors pass through unchanged.
        ListenableFuture catchingFuture = Futures.catchingAsync(afterFuture, Exception.class, ctxCallable, callbackExecutor);
        callbackExecutor.getClass();

        // This future carries real work, so the continuation can suspend until the reply finishes
        // or fails.
        Object awaited = ListenableFutureKt.await(catchingFuture, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }

    @Override
    public final Object onInteraction(RequestInfo2 requestInfo, int interactionType, Bundle bundle, Continuation continuation) {
        FlagValues flags = this.experimentFlags;
        if (flags.startOffset + 21 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snap = flags.snapshot;
        boolean largeImageAds = false;
        if (snap != null) {
            ExperimentConfig ec = snap.getConfig().experimentConfig;
            if (ec == null) {
                ec = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag f = (ExperimentFlag) ec.flags.get(45699164L);
            if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                largeImageAds = true;
            }
        }
        if (largeImageAds) {
            ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
            Object awaited = ListenableFutureKt.await(result, continuation);
            return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
        }

        RequestSender3 sender = this.notificationIndex;
        bdkm keyPath = NotificationKey.keyPath;
        Optional optBody = sender.findMessage(requestInfo.key, keyPath);

        // params only bundles this handler, the interaction type and the bundle. They are read
        // straight back out of it inside the block.
        EventDispatchParams params = new EventDispatchParams(this, interactionType, bundle);
        // The label lets the default case of the switch jump straight to the shared completion at
        // the end.
        interaction:
        if (true == optBody.isPresent()) {
            Object bodyObj = optBody.get();
            NotificationHandler dispatcher = params.dispatcher;
            int eventType = params.eventType;
            Bundle extras = params.extras;
            NotificationMessage2 msg = (NotificationMessage2) bodyObj;
            AdStateProto logDir = msg.loggingDirective;
            AdStateProto d = logDir == null ? AdStateProto.defaultInstance : logDir;
            // Logging needs bit 1 of the directive. Without it, or without a stored message, the
            // method only completes.
            if ((d.flags & 1) != 0) {
                InteractionLoggingScreen screen = extras == null ? null : InteractionScreenParser.parse(extras.getBundle("interaction_screen_bundle_extra"));
                LoggingHelper helper = dispatcher.loggingHelper;
                if (screen == null) {
                    helper.errorLogger.logInvalidChimePayload("InteractionLoggingScreen missing for logging event.");
                } else {
                    // interactionType is shifted down by one. Type 2 gives element 262023, type 3
                    // gives 262024, and every other type skips logging. For example,
                    // interactionType 3 gives logType 2 and element 262024.
                    int logType = eventType - 1;
                    int visualId;
                    switch (logType) {
                        case 1:
                            visualId = 262023;
                            break;
                        case 2:
                            visualId = 262024;
                            break;
                        default:
                            break interaction;
                    }
                    VisualElementRef ref = ElementTypes.forId(visualId);
                    LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.defaultInstance.createBuilder();
                    int eid = ref.elementId;
                    builder.copyOnWrite();
                    VisualElementProto vpe = (VisualElementProto) builder.instance;
                    vpe.flags |= 0x02;
                    vpe.elementType = eid;
                    VisualElementProto vpeb = (VisualElementProto) builder.build();
                    LoggingPayload childPayload = new LoggingPayload(vpeb, null);
                    AdStateProto logDir2 = msg.loggingDirective;
                    AdStateProto d2 = logDir2 == null ? AdStateProto.defaultInstance : logDir2;
                    ByteString byteString = d2.payload;
                    LoggingPayload attachPayload = new LoggingPayload(byteString, null);
                    InteractionLogger il = helper.interactionLogger;
                    ((InteractionLoggerImpl) il).setCurrentScreen(screen, true);
                    // The interaction element is attached under the notification payload before
                    // the indexed event is logged, so the event refers to an element that is
                    // already attached.
                    il.logAttachRelation(childPayload, attachPayload);
                    il.logIndexedEvent(3, childPayload, null);
                }
            }
        }
        ListenableFuture result = Futures.immediateFuture(Unit.INSTANCE);
        Object awaited = ListenableFutureKt.await(result, continuation);
        return awaited == CoroutineSingletons.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }
}
