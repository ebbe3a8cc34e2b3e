/*
 * Logs an overlay screen's visibility changes to an interaction logger, driven by the Boolean
 * values passed to accept. On hide it stores the current screen token and, behind flags, the
 * screen's elements in the shared ScreenSession, then ends the screen. On show it either starts a
 * fresh screen or, when a token was saved, writes that token into the command's logging extension
 * and replays the saved elements. Show reads shown and hidden stage payloads from the overlay
 * command, and both directions may queue screen events, each gated by experiment flags from the
 * session's flag sources. A hide must come before a show for the resume path to run.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

/**
 * Keeps no state of its own beyond the session: every call to accept reads and writes
 * ScreenSession fields, so the order of show and hide values decides what gets logged.
 */
public final class ScreenVisibilityConsumer implements ValueConsumer {

    /**
     * Shared through public fields; the screenId and pendingItems written by a hide are read by
     * the next show.
     */
    public final ScreenSession session;

    public ScreenVisibilityConsumer(ScreenSession session) {
        this.session = session;
    }

    /**
     * Handles one visibility value per call: true starts or resumes the screen and may log its
     * elements and a shown event, while false saves resume data, may log a hidden event and ends
     * the screen.
     */
    @Override
    public final void accept(Object obj) {
        // obj must be a Boolean; any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        boolean visible = (Boolean) obj;
        ScreenSession session = this.session;
        // Both ids are kept as Long objects and passed straight to flagMap.flags.get; the first
        // gates saving and restoring elements, the second gates the screen shown and hidden
        // events.
        Long restoreElementsFlagId = 45363147L;
        Long visibilityLoggingFlagId = 45614663L;
        if (visible) {
            EngagementPanelRenderer clientData = session.clientData;
            // The screen's element type is 32633 unless the renderer supplies a positive veType:
            // veType 0 keeps 32633, while veType 500 replaces it.
            int veType = 32633;
            if (clientData != null) {
                int customVeType = clientData.veType;
                if (customVeType > 0) {
                    veType = customVeType;
                }
            }
            // Chooses between a fresh start and a resume. In this class only the hide branch
            // assigns screenId, so a null or empty id (first show, or a hide that found no current
            // screen) starts fresh, while a saved token such as "abc" takes the resume branch.
            if (TextUtils.isEmpty(session.screenId)) {
                InteractionLogger logger = session.logger;
                AtomicInteger mode = ElementTypes.mode;
                // The ref combines the global ElementTypes mode (enabled only when it equals 1),
                // its registry, the chosen type and the ElementsDialogScreen class name; the
                // resume branch builds the same ref.
                boolean modeEnabled = ElementTypes.mode.get() == 1;
                ConcurrentHashMap registry = ElementTypes.registry;
                String name = ElementsDialogScreen.class.getName();
                VisualElementRef screenRef = new VisualElementRef(modeEnabled, registry, veType, name);
                VisualElementContainer container = VisualElementContainer.OVERLAY;
                // overlayData may be null on this path; then both stage payloads stay null and the
                // null command goes to startScreen as is.
                Command overlayData = session.overlayData;
                bdhp shownStage = CommandLoggingExtensions.shownStage;
                LoggingStagePayload shownPayload;
                // Reads the shown-stage extension from the command's params, using the default
                // params instance when params is unset. The same extraction runs for the hidden
                // stage and again in the resume branch, so a change to it has to be repeated in
                // all four copies.
                if (overlayData != null) {
                    CommandParams params = overlayData.params;
                    if (params == null) {
                        params = CommandParams.DEFAULT_INSTANCE;
                    }
                    bdhp extension = GeneratedMessageLite.checkIsLite(shownStage);
                    // The extension must belong to CommandParams; a mismatch throws
                    // IllegalArgumentException instead of reading from the wrong message type.
                    if (extension.a != params.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // When params.p.m returns false for the extension's d descriptor the payload
                    // is null, so startScreen can receive null payloads even with a command
                    // present.
                    if (params.p.m(extension.d)) {
                        CommandParams currentParams = overlayData.params;
                        if (currentParams == null) {
                            currentParams = CommandParams.DEFAULT_INSTANCE;
                        }
                        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(shownStage);
                        if (checkedExtension.a != currentParams.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensions = currentParams.p;
                        bdho descriptor = checkedExtension.d;
                        bdjq fields = extensions.b;
                        if (!fields.c && !fields.e) {
                            fields.a();
                        }
                        // A negative index means nothing is stored, which leaves value null.
                        int index = fields.b(descriptor);
                        Object value;
                        if (index >= 0) {
                            value = ((bdjn) fields.a[index]).a;
                        } else {
                            value = null;
                        }
                        // Resolve a lazily parsed extension value.
                        if (value instanceof bdih) {
                            bdih lazyField = (bdih) value;
                            value = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyField.d;
                            } catch (InvalidProtocolBufferException ex) {
                                byte valueState = lazyField.b.b;
                                value = lazyField.a;
                            }
                        }
                        // A null value uses checkedExtension.b directly; otherwise the stored
                        // value goes through checkedExtension.b(value) and is cast to the payload
                        // type.
                        shownPayload = (LoggingStagePayload) (value == null ? checkedExtension.b : checkedExtension.b(value));
                    } else {
                        shownPayload = null;
                    }
                } else {
                    shownPayload = null;
                }
                // Same extraction for the hidden stage; the command is read from the session again
                // and is the same instance used above.
                Command hiddenOverlayData = session.overlayData;
                bdhp hiddenStage = CommandLoggingExtensions.hiddenStage;
                LoggingStagePayload hiddenPayload;
                if (hiddenOverlayData != null) {
                    CommandParams params = hiddenOverlayData.params;
                    if (params == null) {
                        params = CommandParams.DEFAULT_INSTANCE;
                    }
                    bdhp extension = GeneratedMessageLite.checkIsLite(hiddenStage);
                    if (extension.a != params.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (params.p.m(extension.d)) {
                        CommandParams currentParams = hiddenOverlayData.params;
                        if (currentParams == null) {
                            currentParams = CommandParams.DEFAULT_INSTANCE;
                        }
                        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(hiddenStage);
                        if (checkedExtension.a != currentParams.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensions = currentParams.p;
                        bdho descriptor = checkedExtension.d;
                        bdjq fields = extensions.b;
                        if (!fields.c && !fields.e) {
                            fields.a();
                        }
                        int index = fields.b(descriptor);
                        Object value;
                        if (index >= 0) {
                            value = ((bdjn) fields.a[index]).a;
                        } else {
                            value = null;
                        }
                        if (value instanceof bdih) {
                            bdih lazyField = (bdih) value;
                            value = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyField.d;
                            } catch (InvalidProtocolBufferException ex) {
                                byte valueState = lazyField.b.b;
                                value = lazyField.a;
                            }
                        }
                        hiddenPayload = (LoggingStagePayload) (value == null ? checkedExtension.b : checkedExtension.b(value));
                    } else {
                        hiddenPayload = null;
                    }
                } else {
                    hiddenPayload = null;
                }
                // Starts the screen with the unmodified overlay command; root elements are added
                // only after this call.
                logger.startScreen(screenRef, container, overlayData, shownPayload, hiddenPayload);
                // adState ends up null when there is no renderer, when ClientDataReader returns
                // null, or when the bytes fail to parse.
                EngagementPanelRenderer renderer = session.clientData;
                AdStateProto adState;
                if (renderer != null) {
                    ByteString stateBytes = ClientDataReader.read(renderer);
                    if (stateBytes != null) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // Parsed with the empty extension registry, so only AdStateProto's own
                            // fields are read from the bytes.
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            adState = (AdStateProto) AdStateProto.DEFAULT_INSTANCE.getParserForType().parseFrom(stateBytes, generatedRegistry);
                        } catch (InvalidProtocolBufferException ex) {
                            adState = null;
                        }
                    } else {
                        adState = null;
                    }
                } else {
                    adState = null;
                }
                // The ad state's tracking params win when the lowest bit of its bitField0 is set;
                // otherwise, including a null adState, the panel's sync header is tried.
                if (adState != null && (adState.bitField0 & 1) != 0) {
                    InteractionLogger rootLogger = session.logger;
                    ByteString trackingParams = adState.trackingParams;
                    // Adds the root element from the ad state and then attaches the renderer with
                    // empty bytes; only this path calls attachClientData.
                    rootLogger.addRootElement(new VisualElementData(trackingParams, null));
                    rootLogger.attachClientData(session.clientData, ByteString.EMPTY);
                } else {
                    EngagementPanelRenderer panel = session.clientData;
                    if (panel != null) {
                        SyncContentHeader header = panel.syncHeader;
                        // The fallback applies only when the header's content case is 49399797,
                        // the case whose content is read as a CommandList; any other case adds no
                        // root element.
                        if ((header == null ? SyncContentHeader.DEFAULT_INSTANCE : header).contentCase == 49399797) {
                            EngagementPanelRenderer currentPanel = session.clientData;
                            currentPanel.getClass();
                            InteractionLogger rootLogger = session.logger;
                            SyncContentHeader currentHeader = currentPanel.syncHeader;
                            if (currentHeader == null) {
                                currentHeader = SyncContentHeader.DEFAULT_INSTANCE;
                            }
                            // The case is checked again on the freshly read header, and
                            // CommandList.DEFAULT_INSTANCE is used when it does not match.
                            ByteString commandBytes = (currentHeader.contentCase == 49399797 ? (CommandList) currentHeader.content : CommandList.DEFAULT_INSTANCE).trackingParams;
                            int size = commandBytes.size();
                            byte[] bytes;
                            // Empty tracking params reuse the shared empty array instead of
                            // allocating: size 0 gives Internal.EMPTY_BYTE_ARRAY here and
                            // ByteString.EMPTY below.
                            if (size == 0) {
                                bytes = Internal.EMPTY_BYTE_ARRAY;
                            } else {
                                bytes = new byte[size];
                                commandBytes.copyTo(bytes, 0, 0, size);
                            }
                            int length = bytes.length;
                            ByteString copy;
                            // Copy the tracking params into a fresh byte string.
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                if (length == 0) {
                                    copy = ByteString.EMPTY;
                                } else {
                                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                                    byte[] bs = new byte[length];
                                    System.arraycopy(bytes, 0, bs, 0, length);
                                    // The result is a new ByteString with the same bytes as
                                    // commandBytes; for 12 bytes, they are copied out of
                                    // commandBytes, copied once more, and then wrapped.
                                    copy = ByteString.copyFrom(bs);
                                }
                            } catch (InvalidProtocolBufferException ex) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                        ex);
                            }
                            rootLogger.addRootElement(new VisualElementData(copy, null));
                        }
                    }
                }
            } else {
                // Resume path: reached only with a non-empty saved screenId, and it builds the
                // same screen ref as the fresh path.
                InteractionLogger logger = session.logger;
                AtomicInteger mode = ElementTypes.mode;
                boolean modeEnabled = ElementTypes.mode.get() == 1;
                ConcurrentHashMap registry = ElementTypes.registry;
                String name = ElementsDialogScreen.class.getName();
                VisualElementRef screenRef = new VisualElementRef(modeEnabled, registry, veType, name);
                VisualElementContainer container = VisualElementContainer.OVERLAY;
                // session.overlayData must be non-null here, because toBuilder is called without a
                // check and a null command throws NullPointerException.
                CommandBuilder commandBuilder = (CommandBuilder) session.overlayData.toBuilder();
                bdhp elementsLoggingExtension = ElementsLoggingExtensions.elementsLogging;
                Command overlayData = session.overlayData;
                // Unlike the stage payloads, the elements-logging extension is read from the
                // command itself, with no presence check; when nothing is stored, extension.b is
                // used.
                bdhp extension = GeneratedMessageLite.checkIsLite(elementsLoggingExtension);
                if (extension.a != overlayData.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = overlayData.p;
                bdho descriptor = extension.d;
                bdjq fields = extensions.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                int index = fields.b(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((bdjn) fields.a[index]).a;
                } else {
                    value = null;
                }
                if (value instanceof bdih) {
                    bdih lazyField = (bdih) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.d;
                    } catch (InvalidProtocolBufferException ex) {
                        byte valueState = lazyField.b.b;
                        value = lazyField.a;
                    }
                }
                ElementsLoggingBuilder loggingBuilder = (ElementsLoggingBuilder) ((ElementsLogging) (value == null ? extension.b : extension.b(value))).toBuilder();
                String screenId = session.screenId;
                // Throws NullPointerException for a null id, a case the branch condition has
                // already ruled out.
                screenId.getClass();
                loggingBuilder.copyOnWrite();
                ElementsLogging instance = (ElementsLogging) loggingBuilder.instance;
                // Sets bit 0x20 of bitField0 together with the screenId value, so the saved token,
                // for example "abc", becomes part of the rebuilt ElementsLogging message.
                instance.bitField0 |= 0x20;
                instance.screenId = screenId;
                ElementsLogging elementsLogging = (ElementsLogging) loggingBuilder.build();
                bdhp builderExtension = GeneratedMessageLite.checkIsLite(elementsLoggingExtension);
                // Checks the extension against the builder's message type before the updated
                // ElementsLogging is written back into it.
                if (builderExtension.a != commandBuilder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                commandBuilder.copyOnWrite();
                commandBuilder.a().l(builderExtension.d, builderExtension.c(elementsLogging));
                // Only updatedCommand carries the screen id; session.overlayData is never
                // replaced, so later reads still see the original command.
                Command updatedCommand = (Command) commandBuilder.build();
                // The stage payloads come from session.overlayData, not updatedCommand, using the
                // same extraction as the fresh path.
                Command shownOverlayData = session.overlayData;
                bdhp shownStage = CommandLoggingExtensions.shownStage;
                LoggingStagePayload shownPayload;
                if (shownOverlayData != null) {
                    CommandParams params = shownOverlayData.params;
                    if (params == null) {
                        params = CommandParams.DEFAULT_INSTANCE;
                    }
                    bdhp stageExtension = GeneratedMessageLite.checkIsLite(shownStage);
                    if (stageExtension.a != params.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (params.p.m(stageExtension.d)) {
                        CommandParams currentParams = shownOverlayData.params;
                        if (currentParams == null) {
                            currentParams = CommandParams.DEFAULT_INSTANCE;
                        }
                        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(shownStage);
                        if (checkedExtension.a != currentParams.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe stageExtensions = currentParams.p;
                        bdho stageDescriptor = checkedExtension.d;
                        bdjq stageFields = stageExtensions.b;
                        if (!stageFields.c && !stageFields.e) {
                            stageFields.a();
                        }
                        int stageIndex = stageFields.b(stageDescriptor);
                        Object stageValue;
                        if (stageIndex >= 0) {
                            stageValue = ((bdjn) stageFields.a[stageIndex]).a;
                        } else {
                            stageValue = null;
                        }
                        if (stageValue instanceof bdih) {
                            bdih stageLazyField = (bdih) stageValue;
                            stageValue = stageLazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                stageValue = stageLazyField.d;
                            } catch (InvalidProtocolBufferException ex) {
                                byte valueState = stageLazyField.b.b;
                                stageValue = stageLazyField.a;
                            }
                        }
                        shownPayload = (LoggingStagePayload) (stageValue == null ? checkedExtension.b : checkedExtension.b(stageValue));
                    } else {
                        shownPayload = null;
                    }
                } else {
                    shownPayload = null;
                }
                Command hiddenOverlayData = session.overlayData;
                bdhp hiddenStage = CommandLoggingExtensions.hiddenStage;
                LoggingStagePayload hiddenPayload;
                if (hiddenOverlayData != null) {
                    CommandParams params = hiddenOverlayData.params;
                    if (params == null) {
                        params = CommandParams.DEFAULT_INSTANCE;
                    }
                    bdhp stageExtension = GeneratedMessageLite.checkIsLite(hiddenStage);
                    if (stageExtension.a != params.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (params.p.m(stageExtension.d)) {
                        CommandParams currentParams = hiddenOverlayData.params;
                        if (currentParams == null) {
                            currentParams = CommandParams.DEFAULT_INSTANCE;
                        }
                        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(hiddenStage);
                        if (checkedExtension.a != currentParams.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe stageExtensions = currentParams.p;
                        bdho stageDescriptor = checkedExtension.d;
                        bdjq stageFields = stageExtensions.b;
                        if (!stageFields.c && !stageFields.e) {
                            stageFields.a();
                        }
                        int stageIndex = stageFields.b(stageDescriptor);
                        Object stageValue;
                        if (stageIndex >= 0) {
                            stageValue = ((bdjn) stageFields.a[stageIndex]).a;
                        } else {
                            stageValue = null;
                        }
                        if (stageValue instanceof bdih) {
                            bdih stageLazyField = (bdih) stageValue;
                            stageValue = stageLazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                stageValue = stageLazyField.d;
                            } catch (InvalidProtocolBufferException ex) {
                                byte valueState = stageLazyField.b.b;
                                stageValue = stageLazyField.a;
                            }
                        }
                        hiddenPayload = (LoggingStagePayload) (stageValue == null ? checkedExtension.b : checkedExtension.b(stageValue));
                    } else {
                        hiddenPayload = null;
                    }
                } else {
                    hiddenPayload = null;
                }
                // Starts the screen with the command carrying the saved screen id; saved elements
                // may then be replayed below.
                logger.startScreen(screenRef, container, updatedCommand, shownPayload, hiddenPayload);
                ExperimentFlags experimentFlags = session.experimentFlags;
                int flagIdsVersion = StartupConstants.VALUE;
                // Restoring is skipped entirely when experimentFlags has 1073828950; otherwise it
                // also needs the restore flag to be on in eventBus.
                if (!experimentFlags.has(1073828950)) {
                    FlagValues flagValues = session.eventBus;
                    if (flagValues.startOffset + 5 >= 0) {
                        boolean active = FlagState.current.active;
                    }
                    boolean active = FlagState.current.active;
                    // A null snapshot means the flag counts as off; a null flag map is replaced by
                    // the default config.
                    ConfigSource snapshot = flagValues.snapshot;
                    if (snapshot != null) {
                        ExperimentConfig flagMap = snapshot.getConfig().flagMap;
                        if (flagMap == null) {
                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        flagMap.getClass();
                        ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(restoreElementsFlagId);
                        if (flag == null) {
                            flag = null;
                        }
                        // The flag counts as on only when it is present, holds its Boolean case
                        // (valueCase 1), and that value is true.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            List pendingItems = session.pendingItems;
                            // pendingItems is filled by the hide branch; null or empty means there
                            // is nothing to restore.
                            if (pendingItems != null && !pendingItems.isEmpty()) {
                                for (LoggedElement element : (List<LoggedElement>) session.pendingItems) {
                                    // Each saved element is restored with a null second argument,
                                    // in list order; the list stays in the session afterwards.
                                    session.logger.restoreElement(element, null);
                                }
                            }
                        }
                    }
                }
            }
            // Runs after either start path: when flag 45693775 is on in sessionState, fixed
            // elements are logged as shown.
            FlagValues elementFlags = session.sessionState;
            if (elementFlags.startOffset + 136 >= 0) {
                boolean active = FlagState.current.active;
            }
            FlagStateValue state = FlagState.current;
            boolean active = state.active;
            ConfigSource snapshot = elementFlags.snapshot;
            if (snapshot != null) {
                ExperimentConfig flagMap = snapshot.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45693775L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    // Two element protos, typed by ElementTypes.of(96494) and
                    // ElementTypes.of(31880), are queued in that order and then passed to the
                    // logger one at a time.
                    Queue queue = new ArrayDeque<>();
                    VisualElementRef firstRef = ElementTypes.of(96494);
                    GeneratedMessageLite protoDefault = VisualElementProto.DEFAULT_INSTANCE;
                    LoggingEventBuilder firstBuilder = (LoggingEventBuilder) protoDefault.createBuilder();
                    int firstId = firstRef.id;
                    firstBuilder.copyOnWrite();
                    VisualElementProto firstInstance = (VisualElementProto) firstBuilder.instance;
                    // Sets bit 2 of bitField0 together with veType, the only field set on each of
                    // these protos.
                    firstInstance.bitField0 |= 2;
                    firstInstance.veType = firstId;
                    VisualElementProto firstProto = (VisualElementProto) firstBuilder.build();
                    queue.offer(new VisualElementData(firstProto, null));
                    VisualElementRef secondRef = ElementTypes.of(31880);
                    LoggingEventBuilder secondBuilder = (LoggingEventBuilder) protoDefault.createBuilder();
                    int secondId = secondRef.id;
                    secondBuilder.copyOnWrite();
                    VisualElementProto secondInstance = (VisualElementProto) secondBuilder.instance;
                    secondInstance.bitField0 |= 2;
                    secondInstance.veType = secondId;
                    VisualElementProto secondProto = (VisualElementProto) secondBuilder.build();
                    queue.offer(new VisualElementData(secondProto, null));
                    InteractionLogger logger = session.logger;
                    // Each queued element goes to an ElementShownConsumer bound to the session's
                    // logger, in queue order.
                    Iterable$_EL.forEach(queue, new ElementShownConsumer(logger));
                    EngagementPanelRenderer panel = session.clientData;
                    if (panel != null) {
                        ElementContainer container = panel.elementContainer;
                        if (container == null) {
                            container = ElementContainer.DEFAULT_INSTANCE;
                        }
                        // A third element, ElementTypes.of(33917), is logged only when the
                        // container's content case is 138681548 and that close button renderer has
                        // bit 0x200000 set; any other case reads the default renderer, whose bits
                        // are clear.
                        if (((container.contentCase == 138681548 ? (CloseButtonRenderer) container.content : CloseButtonRenderer.DEFAULT_INSTANCE).bitField0 & 0x200000) != 0) {
                            VisualElementRef closeRef = ElementTypes.of(33917);
                            LoggingEventBuilder closeBuilder = (LoggingEventBuilder) protoDefault.createBuilder();
                            int closeId = closeRef.id;
                            closeBuilder.copyOnWrite();
                            VisualElementProto closeInstance = (VisualElementProto) closeBuilder.instance;
                            closeInstance.bitField0 |= 2;
                            closeInstance.veType = closeId;
                            VisualElementProto closeProto = (VisualElementProto) closeBuilder.build();
                            logger.logElementShown(new VisualElementData(closeProto, null));
                        }
                    }
                }
            }
            // The screen-shown event is gated by the visibility flag in eventBus, checked the same
            // way as the flags above.
            FlagValues screenFlags = session.eventBus;
            if (screenFlags.startOffset + 73 >= 0) {
                boolean visibilityActive = state.active;
            }
            boolean visibilityActive = state.active;
            ConfigSource visibilitySnapshot = screenFlags.snapshot;
            if (visibilitySnapshot != null) {
                ExperimentConfig flagMap = visibilitySnapshot.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(visibilityLoggingFlagId);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    InteractionLogger logger = session.logger;
                    LogEventSource source = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
                    // The logger must be an InteractionLoggerImpl; any other implementation throws
                    // ClassCastException here.
                    InteractionLoggerImpl defaultLogger = (InteractionLoggerImpl) logger;
                    // The logging context is created from the two providers before the enabled
                    // check, so it is built even when logging turns out to be disabled.
                    LoggingContext loggingContext = ((LoggingContextFactory) defaultLogger.contextFactoryProvider.get()).create((LoggingContextParams) defaultLogger.contextParamsProvider.get(), source);
                    // With visibility logging disabled, a message is logged and accept returns
                    // without queuing the shown event.
                    if (!(Boolean) defaultLogger.visibilityLoggingEnabled.get()) {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                                .j("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger",
                                "logScreenShown", 903, "DefaultInteractionLogger.java"))
                                .q("Screen visibility logging disabled.");
                        return;
                    }
                    LoggerState loggerState = defaultLogger.state;
                    ScreenShownEvent event = new ScreenShownEvent(loggerState);
                    // The shown event and its context are handed to the logger's executor rather
                    // than logged directly here.
                    defaultLogger.executor.execute(new ScreenEventRunnable(defaultLogger, event, loggingContext));
                    return;
                }
            }
        } else {
            // Hide path: reads resume data from the logger's current screen before ending it, and
            // casts the logger to InteractionLoggerImpl just as the show path does.
            InteractionLogger logger = session.logger;
            InteractionLoggerImpl defaultLogger = (InteractionLoggerImpl) logger;
            InteractionLoggingScreen screen = defaultLogger.getCurrentScreen();
            // Saves the current screen's token, or "" when there is none, so the next show resumes
            // with the token or starts fresh on the empty string.
            session.screenId = screen != null ? screen.token : "";
            EngagementPanelRenderer clientData = session.clientData;
            if (clientData != null) {
                ByteString stateBytes = ClientDataReader.read(clientData);
                AdStateProto adState;
                if (stateBytes != null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        adState = (AdStateProto) AdStateProto.DEFAULT_INSTANCE.getParserForType().parseFrom(stateBytes, generatedRegistry);
                    } catch (InvalidProtocolBufferException ex) {
                        adState = null;
                    }
                } else {
                    adState = null;
                }
                // Reports a hidden element built from the parsed ad state; adState can be null
                // when there are no bytes or parsing fails, and it is passed on even then.
                logger.markElementHidden(new VisualElementData(adState), null);
            }
            ExperimentFlags experimentFlags = session.experimentFlags;
            int flagIdsVersion = StartupConstants.VALUE;
            // Saving elements uses the same gates as restoring them on show: 1073828950 absent
            // from experimentFlags and the restore flag on.
            if (!experimentFlags.has(1073828950)) {
                FlagValues flagValues = session.eventBus;
                if (flagValues.startOffset + 5 >= 0) {
                    boolean active = FlagState.current.active;
                }
                boolean active = FlagState.current.active;
                ConfigSource snapshot = flagValues.snapshot;
                if (snapshot != null) {
                    ExperimentConfig flagMap = snapshot.getConfig().flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(restoreElementsFlagId);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // When there is no current screen, the previous pendingItems are kept
                        // unchanged.
                        InteractionLoggingScreen currentScreen = logger.getCurrentScreen();
                        if (currentScreen != null) {
                            Map eventTypes = currentScreen.elementEventTypes;
                            // Uses elementEventTypes entries when that map is non-empty and falls
                            // back to elementUpdates entries otherwise; either set is filtered and
                            // mapped into an immutable list.
                            session.pendingItems = !eventTypes.isEmpty()
                                    ? (List) Collection$_EL.stream(eventTypes.entrySet()).filter(new ElementEntryFilter()).map(new ElementEntryMapper())
                                    .collect(ImmutableList.toImmutableList())
                                    : (List) Collection$_EL.stream(currentScreen.elementUpdates.entrySet()).filter(new UpdateEntryFilter())
                                    .map(new UpdateEntryMapper()).collect(ImmutableList.toImmutableList());
                        }
                    }
                }
            }
            FlagValues screenFlags = session.eventBus;
            if (screenFlags.startOffset + 73 >= 0) {
                boolean visibilityActive = FlagState.current.active;
            }
            boolean visibilityActive = FlagState.current.active;
            ConfigSource visibilitySnapshot = screenFlags.snapshot;
            if (visibilitySnapshot != null) {
                ExperimentConfig flagMap = visibilitySnapshot.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(visibilityLoggingFlagId);
                if (flag == null) {
                    flag = null;
                }
                // The hidden event uses the same flag, context creation and enabled check as the
                // shown event.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    Provider contextFactoryProvider = defaultLogger.contextFactoryProvider;
                    LogEventSource source = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
                    LoggingContext loggingContext = ((LoggingContextFactory) contextFactoryProvider.get()).create((LoggingContextParams) defaultLogger.contextParamsProvider.get(), source);
                    // Unlike the show path, a disabled check does not return here, so endScreen
                    // below still runs.
                    if (!(Boolean) defaultLogger.visibilityLoggingEnabled.get()) {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                                .j("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger",
                                "logScreenHidden", 923, "DefaultInteractionLogger.java"))
                                .q("Screen visibility logging disabled.");
                    } else {
                        LoggerState loggerState = defaultLogger.state;
                        ScreenHiddenEvent event = new ScreenHiddenEvent(loggerState);
                        defaultLogger.executor.execute(new ScreenEventRunnable(defaultLogger, event, loggingContext));
                    }
                }
            }
            // Called last, after the screen token and elements have been read from the current
            // screen.
            logger.endScreen();
        }
    }
}
