/*
 * Turns a player-error renderer's blackout list, together with playback position, into show and
 * hide BlackoutsEvents posted through the component registry. createEventStream subscribes three
 * streams at once: position updates go to onPositionChanged, while a filtered status stream and
 * the registry's PlayerErrorEvent stream are handed to consumer objects built with this observer.
 * onPositionChanged either passes a pending renderer straight to handleRenderer, or searches the
 * renderer's blackouts for the one whose time range holds the current position and republishes a
 * renderer cut down to that blackout. publishBlackoutEvent posts the shown event and sets
 * eventPublished, and onPositionChanged posts the hidden event and clears it once no blackout
 * matches. The renderer, isLive, currentBlackout, position and eventPublished fields carry state
 * between these callbacks.
 */
package unnamed;

import java.util.Arrays;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Implements ActionSource: getPriority reports a fixed 1000, and createEventStream sets up the
 * subscriptions that drive every other method here.
 */
public final class BlackoutsEventObserver implements ActionSource {
    /**
     * Used only to log a failure while copying the blackouts list in onPositionChanged.
     */
    private static final batd logger = batd.c();
    /**
     * Supplies both the PlayerErrorEvent stream subscribed in createEventStream and the
     * BlackoutsEvent component that every show or hide event is posted to through its b method.
     */
    private final ComponentRegistry eventBus;
    /**
     * Applied only to the PlayerErrorEvent stream, so renderer events pass through this scheduler
     * while position and status events are not moved onto it.
     */
    private final Scheduler2 scheduler;
    /**
     * Read by onPositionChanged on each accepted position update. A null value makes
     * isBlackoutPending false and leaves no blackout to match, so at most a hide event can follow.
     */
    public PlayerErrorEvent renderer;
    /**
     * Selects which pair of fields bounds a blackout and which timing field gives the position:
     * startTime/endTime with endTimeMs when true, createdAt/updatedAt with startTimeMs when false.
     */
    public boolean isLive;
    /**
     * Blackout in effect, set from the first record in handleRenderer or from the range match in
     * onPositionChanged, and null when no blackout matches. publishBlackoutEvent reads its enabled
     * flag and owner whenever a blackouts list is present.
     */
    public Record4 currentBlackout;
    /**
     * True from the last shown event until the next hide event. It gates the hide event, so a hide
     * is posted only after a show, and it limits when reportTiming runs.
     */
    public boolean eventPublished;
    /**
     * Last timing snapshot that passed the readiness test in onPositionChanged. Rejected snapshots
     * leave the previous value in place.
     */
    public TimingSnapshot position;
    /**
     * May be null, and each call site checks it before calling onConfigLoaded or onReset.
     */
    public final PlayerErrorStateListener listener;

    /**
     * Only stores its arguments; nothing is subscribed until createEventStream runs.
     */
    public BlackoutsEventObserver(PlayerErrorStateListener listener, ComponentRegistry eventBus, Scheduler2 scheduler) {
        this.listener = listener;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
    }

    /**
     * Called by onPositionChanged with the stored renderer. A true result sends the renderer to
     * handleRenderer instead of matching blackouts against the position, and a null renderer
     * returns false.
     */
    public static boolean isBlackoutPending(PlayerErrorEvent renderer) {
        boolean pending = false;
        if (renderer != null) {
            NumericMessage message = renderer.getPlayerError();
            bdhp extension = RecordListExtensions.recordListExtension;
            // Every extension read in this class follows the same pattern: checkIsLite yields the
            // descriptor, its a must equal the message's default instance or an
            // IllegalArgumentException is thrown, and p.m tests presence before the value is
            // fetched.
            bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
            if (checkedExtension.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            boolean hasBlackouts = message.p.m(checkedExtension.d);
            RecordList blackouts = null;
            Object value = null;
            if (hasBlackouts) {
                NumericMessage message2 = renderer.getPlayerError();
                bdhp checkedExtension2 = GeneratedMessageLite.checkIsLite(extension);
                if (checkedExtension2.a != message2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = message2.p;
                bdho descriptor = checkedExtension2.d;
                bdjq fields = extensions.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }

                // A negative index means there is no stored entry, which leaves value null so that
                // the extension's default is used below.
                int i = fields.b(descriptor);
                if (i >= 0) {
                    value = ((bdjn) fields.a[i]).a;
                }

                // A lazily parsed entry is replaced by the value held in its d field before
                // conversion.
                if (value instanceof LazyField) {
                    LazyField lazy = (LazyField) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazy.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte unused = lazy.b.b;
                        value = lazy.a;
                    }
                }

                // With no stored value the default b is used; otherwise b converts the stored
                // value. value is then replaced by the list, so the test below can tell an absent
                // extension (value still null) from a present one.
                blackouts = (RecordList) (value == null ? checkedExtension2.b : checkedExtension2.b(value));
                value = blackouts;
            }

            // Without a blackouts extension, or when the first blackout is visible.
            if (value == null || blackouts.records.size() != 0 && ((Record4) blackouts.records.get(0)).visible) {
                // Example: a present but empty list, or one whose first record has visible false,
                // leaves pending false. Because records.size() is checked first, get(0) is never
                // reached on an empty list.
                pending = true;
            }
        }
        return pending;
    }

    // Reads the blackout and position timings without further use.
    private final void reportTiming() {
        // Needs both a current blackout and an accepted position, and does nothing before both are
        // set.
        if (this.currentBlackout != null && this.position != null) {
            TimeUnit unit1 = TimeUnit.MICROSECONDS;
            Record4 blackout = this.currentBlackout;
            // Start and end bounds follow the same live versus non-live pairing that
            // onPositionChanged uses for its range match.
            long blackoutStart = this.isLive ? blackout.startTime : blackout.createdAt;
            TimeUnit unit2 = TimeUnit.MICROSECONDS;
            blackout = this.currentBlackout;
            long blackoutEnd = this.isLive ? blackout.endTime : blackout.updatedAt;
            TimingSnapshot pos = this.position;
            // Position bounds are in milliseconds, whereas onPositionChanged converts positions to
            // microseconds before comparing them with blackout bounds.
            long positionEnd = pos.endTimeMs;
            long positionStart = pos.startTimeMs;
        }
    }

    /**
     * Posts a shown BlackoutsEvent for a renderer that carries the blackouts list extension or,
     * failing that, the overlay extension. With neither it returns before touching the listener or
     * any field. Callers are handleRenderer with the incoming renderer and onPositionChanged with
     * a renderer narrowed to the current blackout.
     */
    private final void publishBlackoutEvent(PlayerErrorEvent renderer) {
        NumericMessage message = renderer.getPlayerError();
        bdhp extension = RecordListExtensions.recordListExtension;
        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
        if (checkedExtension.a != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean hasBlackouts = message.p.m(checkedExtension.d);
        Command command = null;
        RecordList blackoutsRenderer;
        if (hasBlackouts) {
            NumericMessage message2 = renderer.getPlayerError();
            bdhp checkedExtension2 = GeneratedMessageLite.checkIsLite(extension);
            if (checkedExtension2.a != message2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensions = message2.p;
            bdho descriptor = checkedExtension2.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }

            int i = fields.b(descriptor);
            Object value;
            if (i >= 0) {
                value = ((bdjn) fields.a[i]).a;
            } else {
                value = null;
            }

            if (value instanceof LazyField) {
                LazyField lazy = (LazyField) value;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazy.d;
                } catch (InvalidProtocolBufferException exception) {
                    byte unused = lazy.b.b;
                    value = lazy.a;
                }
            }

            // Same extension read as in isBlackoutPending, used here only to test whether a
            // blackouts list exists.
            blackoutsRenderer = (RecordList) (value == null ? checkedExtension2.b : checkedExtension2.b(value));
        } else {
            blackoutsRenderer = null;
        }

        // The overlay extension is consulted only when no blackouts list exists. Its value serves
        // only as a presence test and is not copied into the event.
        if (blackoutsRenderer == null) {
            NumericMessage message5 = renderer.getPlayerError();
            bdhp descriptor5 = GeneratedMessageLite.checkIsLite(OverlayExtensions.extension);
            if (descriptor5.a != message5.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            OverlayMessage clickThroughOverlayRenderer;
            if (message5.p.m(descriptor5.d)) {
                NumericMessage message6 = renderer.getPlayerError();
                bdhp descriptor6 = GeneratedMessageLite.checkIsLite(OverlayExtensions.extension);
                if (descriptor6.a != message6.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions2 = message6.p;
                bdho descriptor7 = descriptor6.d;
                bdjq fields = extensions2.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }

                int i = fields.b(descriptor7);
                Object value;
                if (i >= 0) {
                    value = ((bdjn) fields.a[i]).a;
                } else {
                    value = null;
                }

                if (value instanceof LazyField) {
                    LazyField lazy = (LazyField) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazy.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte unused = lazy.b.b;
                        value = lazy.a;
                    }
                }

                // Converted the same way as the blackouts list, but only compared against null
                // afterwards.
                clickThroughOverlayRenderer = (OverlayMessage) (value == null ? descriptor6.b : descriptor6.b(value));
            } else {
                clickThroughOverlayRenderer = null;
            }

            if (clickThroughOverlayRenderer == null) {
                return;
            }
        }

        // The listener hears of the renderer before eventPublished is set and before the event
        // reaches the registry.
        if (this.listener != null) {
            this.listener.onConfigLoaded(renderer);
        }

        // Set on every call that gets past the extension check, including repeated calls for the
        // same blackout.
        this.eventPublished = true;
        BlackoutsEventBuilder builder = new BlackoutsEventBuilder();
        builder.secondaryFlag = false;
        builder.command = null;
        builder.active = false;
        builder.enabled = false;
        builder.shown = true;
        // 15 sets the four low bits, so the later ORs with 2 and 4 leave it at 15.
        builder.setFields = (byte) 15;

        NumericMessage message7 = renderer.getPlayerError();
        bdhp extension7 = RecordListExtensions.recordListExtension;
        bdhp checkedExtension7 = GeneratedMessageLite.checkIsLite(extension7);
        if (checkedExtension7.a != message7.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        RecordList activeBlackouts;
        if (message7.p.m(checkedExtension7.d)) {
            NumericMessage message8 = renderer.getPlayerError();
            bdhp checkedExtension8 = GeneratedMessageLite.checkIsLite(extension7);
            if (checkedExtension8.a != message8.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensions8 = message8.p;
            bdho descriptor8 = checkedExtension8.d;
            bdjq fields = extensions8.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }

            int i = fields.b(descriptor8);
            Object value;
            if (i >= 0) {
                value = ((bdjn) fields.a[i]).a;
            } else {
                value = null;
            }

            if (value instanceof LazyField) {
                LazyField lazy = (LazyField) value;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazy.d;
                } catch (InvalidProtocolBufferException exception) {
                    byte unused = lazy.b.b;
                    value = lazy.a;
                }
            }

            // Read again to decide whether the blackout-specific fields of the event are filled.
            activeBlackouts = (RecordList) (value == null ? checkedExtension8.b : checkedExtension8.b(value));
        } else {
            activeBlackouts = null;
        }

        // Only a renderer with a blackouts list fills active, enabled and command. The
        // overlay-only path keeps active and enabled false and command null.
        if (activeBlackouts != null) {
            NumericMessage message9 = renderer.getPlayerError();
            bdhp extension9 = RecordListExtensions.recordListExtension;
            bdhp checkedExtension9 = GeneratedMessageLite.checkIsLite(extension9);
            if (checkedExtension9.a != message9.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            RecordList blackouts;
            if (message9.p.m(checkedExtension9.d)) {
                NumericMessage message10 = renderer.getPlayerError();
                bdhp checkedExtension10 = GeneratedMessageLite.checkIsLite(extension9);
                if (checkedExtension10.a != message10.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions10 = message10.p;
                bdho descriptor10 = checkedExtension10.d;
                bdjq fields = extensions10.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }

                int i = fields.b(descriptor10);
                Object value;
                if (i >= 0) {
                    value = ((bdjn) fields.a[i]).a;
                } else {
                    value = null;
                }

                if (value instanceof LazyField) {
                    LazyField lazy = (LazyField) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazy.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte unused = lazy.b.b;
                        value = lazy.a;
                    }
                }

                blackouts = (RecordList) (value == null ? checkedExtension10.b : checkedExtension10.b(value));
            } else {
                blackouts = null;
            }

            // blackouts cannot be null here, because the same presence check already passed for
            // activeBlackouts.
            builder.active = blackouts.active;
            builder.setFields = (byte) (builder.setFields | 2);
            // Requires currentBlackout to be set. Both callers assign it before reaching this
            // point whenever a blackouts list exists.
            builder.enabled = this.currentBlackout.enabled;
            builder.setFields = (byte) (builder.setFields | 4);
            Record4 blackout = this.currentBlackout;
            // The owner command is taken only when bit 2048 of type is set, falling back to
            // Command.defaultInstance if owner is null. With the bit clear, the event keeps a null
            // command.
            if ((blackout.type & 2048) != 0) {
                command = blackout.owner;
                if (command == null) {
                    command = Command.defaultInstance;
                }
            }

            builder.command = command;
        }

        ComponentRegistry registry = this.eventBus;
        BlackoutsEvent event = builder.build();
        // Posted through the BlackoutsEvent component, which is looked up from the registry on
        // each call.
        registry.getComponent(BlackoutsEvent.class).b(event);
    }

    /**
     * Handles a renderer whose first blackout should apply now: it records that blackout as
     * current and then publishes. It is reached from onPositionChanged when isBlackoutPending
     * holds. A renderer without a blackouts list skips straight to publishBlackoutEvent and its
     * overlay check.
     */
    public final void handleRenderer(PlayerErrorEvent renderer) {
        // Throws NullPointerException for a null renderer before any extension is read.
        renderer.getClass();
        NumericMessage message = renderer.getPlayerError();
        bdhp extension = RecordListExtensions.recordListExtension;
        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
        if (checkedExtension.a != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean hasBlackouts = message.p.m(checkedExtension.d);
        RecordList blackouts = null;
        Object value = null;
        RecordList blackoutsRenderer;
        if (hasBlackouts) {
            NumericMessage message2 = renderer.getPlayerError();
            bdhp checkedExtension2 = GeneratedMessageLite.checkIsLite(extension);
            if (checkedExtension2.a != message2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensions = message2.p;
            bdho descriptor = checkedExtension2.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }

            int i = fields.b(descriptor);
            Object rendererValue;
            if (i >= 0) {
                rendererValue = ((bdjn) fields.a[i]).a;
            } else {
                rendererValue = null;
            }

            if (rendererValue instanceof LazyField) {
                LazyField lazy = (LazyField) rendererValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    rendererValue = lazy.d;
                } catch (InvalidProtocolBufferException exception) {
                    byte unused = lazy.b.b;
                    rendererValue = lazy.a;
                }
            }

            blackoutsRenderer = (RecordList) (rendererValue == null ? checkedExtension2.b : checkedExtension2.b(rendererValue));
        } else {
            blackoutsRenderer = null;
        }

        // The list is fetched a second time to take its first record.
        if (blackoutsRenderer != null) {
            NumericMessage message3 = renderer.getPlayerError();
            bdhp extension3 = RecordListExtensions.recordListExtension;
            bdhp checkedExtension3 = GeneratedMessageLite.checkIsLite(extension3);
            if (checkedExtension3.a != message3.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (message3.p.m(checkedExtension3.d)) {
                NumericMessage message4 = renderer.getPlayerError();
                bdhp checkedExtension4 = GeneratedMessageLite.checkIsLite(extension3);
                if (checkedExtension4.a != message4.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = message4.p;
                bdho descriptor = checkedExtension4.d;
                bdjq fields = extensions.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }

                int i = fields.b(descriptor);
                if (i >= 0) {
                    value = ((bdjn) fields.a[i]).a;
                }

                if (value instanceof LazyField) {
                    LazyField lazy = (LazyField) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazy.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte unused = lazy.b.b;
                        value = lazy.a;
                    }
                }

                blackouts = (RecordList) (value == null ? checkedExtension4.b : checkedExtension4.b(value));
            }

            // Precondition: a present list must not be empty, since get(0) throws on an empty
            // list. The path from onPositionChanged guarantees at least one record, because
            // isBlackoutPending requires a non-zero size.
            this.currentBlackout = (Record4) blackouts.records.get(0);
            // Timing is read only when no shown event is outstanding. The publish below then sets
            // eventPublished.
            if (!this.eventPublished) {
                this.reportTiming();
            }
        }

        // Runs whether or not a blackouts list was found, so an overlay-only renderer can still be
        // published.
        this.publishBlackoutEvent(renderer);
    }

    /**
     * Receives every timing snapshot from the position stream. Snapshots that are not ready are
     * dropped. A ready one is stored and then either handled as a pending renderer or matched
     * against the blackout ranges, after which a hide event, a narrowed shown event or nothing
     * follows.
     */
    protected final void onPositionChanged(TimingSnapshot timing) {
        boolean isLive = this.isLive;
        // Readiness: live needs endTimeMs above 0, and non-live needs startTimeMs of 0 or more.
        // For example, a live snapshot with endTimeMs 0 is ignored, while a non-live one with
        // startTimeMs 0 is accepted.
        int liveReady = isLive && timing.endTimeMs > 0L ? 1 : 0;
        int onDemandReady = !isLive && timing.startTimeMs >= 0L ? 1 : 0;
        if (liveReady != 0 || onDemandReady != 0) {
            // Stored before the pending check so that reportTiming, reached through
            // handleRenderer, sees this snapshot.
            this.position = timing;
            // A pending renderer bypasses range matching entirely, so currentBlackout becomes its
            // first record rather than the one holding the position.
            if (isBlackoutPending(this.renderer)) {
                this.handleRenderer(this.renderer);
                return;
            }

            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            boolean live = this.isLive;
            TimingSnapshot current = this.position;
            // Milliseconds become microseconds to match blackout bounds: a live endTimeMs of 1500
            // gives 1,500,000.
            long positionMicros = timeUnit.toMicros(live ? current.endTimeMs : current.startTimeMs);
            PlayerErrorEvent renderer1 = this.renderer;
            RecordList currentRenderer = null;
            Object simplifiedRenderer = null;
            Record4 matchingBlackout = null;
            if (renderer1 != null) {
                NumericMessage message = renderer1.getPlayerError();
                bdhp extension = RecordListExtensions.recordListExtension;
                bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
                if (checkedExtension.a != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                RecordList blackoutsRenderer;
                if (message.p.m(checkedExtension.d)) {
                    NumericMessage message2 = renderer1.getPlayerError();
                    bdhp checkedExtension2 = GeneratedMessageLite.checkIsLite(extension);
                    if (checkedExtension2.a != message2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe extensions = message2.p;
                    bdho descriptor = checkedExtension2.d;
                    bdjq fields = extensions.b;
                    if (!fields.c && !fields.e) {
                        fields.a();
                    }

                    int i = fields.b(descriptor);
                    Object value;
                    if (i >= 0) {
                        value = ((bdjn) fields.a[i]).a;
                    } else {
                        value = null;
                    }

                    if (value instanceof LazyField) {
                        LazyField lazy = (LazyField) value;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazy.d;
                        } catch (InvalidProtocolBufferException exception) {
                            byte unused = lazy.b.b;
                            value = lazy.a;
                        }
                    }

                    blackoutsRenderer = (RecordList) (value == null ? checkedExtension2.b : checkedExtension2.b(value));
                } else {
                    blackoutsRenderer = null;
                }

                if (blackoutsRenderer != null) {
                    PlayerErrorEvent renderer2 = this.renderer;
                    NumericMessage message3 = renderer2.getPlayerError();
                    bdhp extension3 = RecordListExtensions.recordListExtension;
                    bdhp checkedExtension3 = GeneratedMessageLite.checkIsLite(extension3);
                    if (checkedExtension3.a != message3.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    RecordList blackouts;
                    if (message3.p.m(checkedExtension3.d)) {
                        NumericMessage message4 = renderer2.getPlayerError();
                        bdhp checkedExtension4 = GeneratedMessageLite.checkIsLite(extension3);
                        if (checkedExtension4.a != message4.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensions4 = message4.p;
                        bdho descriptor4 = checkedExtension4.d;
                        bdjq fields4 = extensions4.b;
                        if (!fields4.c && !fields4.e) {
                            fields4.a();
                        }

                        int index = fields4.b(descriptor4);
                        Object blackoutsValue;
                        if (index >= 0) {
                            blackoutsValue = ((bdjn) fields4.a[index]).a;
                        } else {
                            blackoutsValue = null;
                        }

                        if (blackoutsValue instanceof LazyField) {
                            LazyField lazyBlackouts = (LazyField) blackoutsValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                blackoutsValue = lazyBlackouts.d;
                            } catch (InvalidProtocolBufferException exception) {
                                byte unused = lazyBlackouts.b.b;
                                blackoutsValue = lazyBlackouts.a;
                            }
                        }

                        blackouts = (RecordList) (blackoutsValue == null ? checkedExtension4.b : checkedExtension4.b(blackoutsValue));
                    } else {
                        blackouts = null;
                    }

                    // Finds the blackout whose time range contains the current position.
                    Iterator iterator = blackouts.records.iterator();
                    // The first record in list order whose range contains the position wins, and
                    // the loop stops there.
                    while (iterator.hasNext()) {
                        Record4 blackout = (Record4) iterator.next();
                        boolean liveNow = this.isLive;
                        // The range is half-open: with createdAt 1,000,000 and updatedAt
                        // 2,000,000, a non-live position of 1,999,999 matches and 2,000,000 does
                        // not.
                        if (positionMicros >= (liveNow ? blackout.startTime : blackout.createdAt)
                                && positionMicros < (liveNow ? blackout.endTime : blackout.updatedAt)) {
                            matchingBlackout = blackout;
                            break;
                        }
                    }
                }
            }

            // Compared before currentBlackout is overwritten, so unchanged tells whether the
            // position stayed within the same blackout.
            boolean unchanged = Objects.equals(this.currentBlackout, matchingBlackout);
            this.currentBlackout = matchingBlackout;
            boolean published = this.eventPublished;
            // With no match, a hide event is posted only if a shown event is outstanding;
            // otherwise nothing further happens.
            if (matchingBlackout == null) {
                if (published) {
                    if (this.listener != null) {
                        this.listener.onReset();
                    }

                    // Cleared before the hide event is posted, so the next match starts a fresh
                    // shown run and reads timing again.
                    this.eventPublished = false;
                    ComponentRegistry registry = this.eventBus;
                    BlackoutsEventBuilder builder = new BlackoutsEventBuilder();
                    builder.shown = false;
                    builder.secondaryFlag = false;
                    builder.command = null;
                    // The hide event sets shown false and active and enabled true, the reverse of
                    // the defaults used for a shown event.
                    builder.active = true;
                    builder.enabled = true;
                    builder.setFields = (byte) 15;
                    BlackoutsEvent event = builder.build();
                    registry.getComponent(BlackoutsEvent.class).b(event);
                    return;
                }
            } else {
                // Timing is read on entering a blackout or moving to a different one, not on each
                // update within the same blackout.
                if (!published || !unchanged) {
                    this.reportTiming();
                }

                PlayerErrorEvent renderer3 = this.renderer;
                NumericMessage message5 = renderer3.getPlayerError();
                bdhp extension5 = RecordListExtensions.recordListExtension;
                bdhp checkedExtension5 = GeneratedMessageLite.checkIsLite(extension5);
                if (checkedExtension5.a != message5.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // A match can only come from this renderer's blackouts list, so this branch is
                // taken and currentRenderer ends up non-null.
                if (message5.p.m(checkedExtension5.d)) {
                    NumericMessage message6 = renderer3.getPlayerError();
                    bdhp checkedExtension6 = GeneratedMessageLite.checkIsLite(extension5);
                    if (checkedExtension6.a != message6.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe extensions6 = message6.p;
                    bdho descriptor6 = checkedExtension6.d;
                    bdjq fields6 = extensions6.b;
                    if (!fields6.c && !fields6.e) {
                        fields6.a();
                    }

                    int index = fields6.b(descriptor6);
                    if (index >= 0) {
                        simplifiedRenderer = ((bdjn) fields6.a[index]).a;
                    }

                    if (simplifiedRenderer instanceof LazyField) {
                        LazyField lazyRenderer = (LazyField) simplifiedRenderer;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            simplifiedRenderer = lazyRenderer.d;
                        } catch (InvalidProtocolBufferException exception) {
                            byte unused = lazyRenderer.b.b;
                            simplifiedRenderer = lazyRenderer.a;
                        }
                    }

                    currentRenderer = (RecordList) (simplifiedRenderer == null ? checkedExtension6.b : checkedExtension6.b(simplifiedRenderer));
                    simplifiedRenderer = currentRenderer;
                }

                // Copies the renderer so that it holds only the current blackout.
                Record4 blackout = this.currentBlackout;
                // Builds a list equal to the renderer's but holding only the current blackout. If
                // copying fails, simplifiedRenderer keeps the full list assigned above, and that
                // list is published instead.
                bdfm rendererBuilder = (RecordListBuilder) RecordList.defaultInstance.createBuilder();
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Serialising and merging makes a separate copy that keeps every other field
                    // of the list, such as active. The records are then cleared and refilled.
                    RecordListBuilder copy = (RecordListBuilder) rendererBuilder.mergeFrom(currentRenderer.toByteArray(),
                            ExtensionRegistryLite.getEmptyRegistry());
                    copy.copyOnWrite();
                    ((RecordList) copy.instance).records = RecordList.emptyProtobufList();
                    copy.copyOnWrite();
                    RecordList instance = (RecordList) copy.instance;
                    blackout.getClass();
                    ProtobufList records = instance.records;
                    // The records list is replaced by a mutable copy whenever it reports itself
                    // unmodifiable, so the add below can succeed.
                    if (!records.isModifiable()) {
                        instance.records = GeneratedMessageLite.mutableCopy(records);
                    }
                    instance.records.add(blackout);
                    simplifiedRenderer = (RecordList) copy.build();
                } catch (InvalidProtocolBufferException exception) {
                    // The failure is logged and processing continues with the uncopied list.
                    StringConcat.logWithCauseAlt(logger.d(), "Failed to copy blackouts renderer proto!",
                            "com/google/android/apps/youtube/unplugged/player/overlay/UnpluggedBlackoutsEventObserver",
                            "createSimplifiedBlackoutsRenderer", '\u010d', "UnpluggedBlackoutsEventObserver.java",
                            exception);
                }

                NumericMessage rendererMessage;
                // A null list falls back to the default message instance.
                if (simplifiedRenderer == null) {
                    rendererMessage = NumericMessage.defaultInstance;
                } else {
                    NumericMessageBuilder messageBuilder = (NumericMessageBuilder) NumericMessage.defaultInstance.createBuilder();
                    bdhp setExtension = GeneratedMessageLite.checkIsLite(RecordListExtensions.recordListExtension);
                    if (setExtension.a != messageBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    messageBuilder.copyOnWrite();
                    // The fresh message carries only the narrowed blackouts list.
                    // publishBlackoutEvent therefore finds one record, the one equal to
                    // currentBlackout.
                    messageBuilder.a().l(setExtension.d, setExtension.c(simplifiedRenderer));
                    rendererMessage = (NumericMessage) messageBuilder.build();
                }

                // Runs on each accepted update while a blackout matches, so the listener and the
                // registry get a shown event every time, not only when the blackout changes.
                this.publishBlackoutEvent(new SimplePlayerErrorEvent("", rendererMessage));
            }
        }
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createEventStream(PlayerStateStreams streams) {
        // Position snapshots come from the response store's event hub and reach onPositionChanged
        // without any scheduler in between.
        Observable2 positions = streams.responseStore.getEventHub().hub;
        ValueConsumer positionConsumer = data -> onPositionChanged((TimingSnapshot) data);
        PlayerErrorThrowingConsumer errorConsumer = new PlayerErrorThrowingConsumer();
        Action5 onComplete = bvnb.c;
        bwhv positionObserver = new bwhv(positionConsumer, errorConsumer, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            positions.subscribeActual(positionObserver);
        } catch (NullPointerException exception) {
            // A NullPointerException from subscription is rethrown unchanged. Any other throwable
            // is checked by throwIfFatal, reported to ErrorReporter6.onError, and rethrown wrapped
            // in a NullPointerException whose cause is the original; the two later subscriptions
            // follow the same pattern.
            throw exception;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            NullPointerException fatalException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            fatalException.initCause(throwable);
            throw fatalException;
        }

        Observable2 events = streams.responseStore.getEventStream();
        ResultValueExtractor extractor = new ResultValueExtractor();
        // Status events are mapped by ResultValueExtractor and then filtered by
        // IsNewStatusPredicate before StreamStatusConsumer receives them.
        bvsn mappedEvents = new bvsn(events, extractor);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        IsNewStatusPredicate predicate = new IsNewStatusPredicate();
        Observable2 filteredEvents = new bvrj(mappedEvents, predicate);
        Scheduler3 assemblyHook2 = ErrorReporter6.j;
        StreamStatusConsumer statusConsumer = new StreamStatusConsumer(this);
        PlayerErrorThrowingConsumer errorConsumer2 = new PlayerErrorThrowingConsumer();
        bwhv statusObserver = new bwhv(statusConsumer, errorConsumer2, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            filteredEvents.subscribeActual(statusObserver);
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            NullPointerException fatalException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            fatalException.initCause(throwable);
            throw fatalException;
        }

        ComponentRegistry registry = this.eventBus;
        Scheduler2 eventScheduler = this.scheduler;
        // Renderer events come from the registry's PlayerErrorEvent component and are delivered
        // through the scheduler with the standard buffer size.
        bwkf rendererEvents = registry.getComponent(PlayerErrorEvent.class);
        int bufferSize = Observable2.BUFFER_SIZE;
        // Throws NullPointerException if no scheduler was supplied, before the stream is built.
        eventScheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        bvkf observedEvents = new bwav(rendererEvents, eventScheduler, bufferSize);
        Scheduler3 assemblyHook3 = ErrorReporter6.l;
        PlayerErrorEventConsumer rendererConsumer = new PlayerErrorEventConsumer(this);
        PlayerErrorThrowingConsumer errorConsumer3 = new PlayerErrorThrowingConsumer();
        // Unlike the other two, this subscriber is a CallbackObserver attached through e.
        CallbackObserver rendererSubscriber = new CallbackObserver(rendererConsumer, errorConsumer3, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            observedEvents.e(rendererSubscriber);
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            NullPointerException fatalException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            fatalException.initCause(throwable);
            throw fatalException;
        }

        // Slots are filled in subscription order. The loop rejects a null slot before copying, as
        // ImmutableList does not accept null elements.
        Object[] subscriptions = new Object[3];
        int index = 0;
        subscriptions[0] = positionObserver;
        subscriptions[1] = statusObserver;
        subscriptions[2] = rendererSubscriber;
        for (; index < 3; index++) {
            if (subscriptions[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }
        // Returns an immutable list holding exactly the three observers.
        return ImmutableList.copyOf(Arrays.copyOf(subscriptions, 3));
    }
}
