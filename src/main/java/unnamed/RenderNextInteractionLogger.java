/*
 * Turns native logging nodes, each paired with its properties message, into interaction-logging
 * calls: attaching visual elements, reporting them visible or hidden, and logging numbered events.
 * The constructor reads a fixed set of boolean experiment flags into final fields once, and the
 * methods below branch on those fields. onResult posts an incoming list and cache to the
 * controller; logVisibleNodes walks such a list, picks a branch from a type int in each node's
 * native memory, reads a legacy or a response extension from the properties, and asks
 * getLegacyVeContainer or getVeContainerAndTrackNode for a LoggedElement. Those two builders store
 * each element they make by node id, in the caller's SparseArray when one is given and in the
 * instance cache otherwise, so getCachedContainer finds it on later passes. Cache access happens
 * under the instance lock, with the caller's array locked inside it.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.nio.ByteBuffer;
import java.util.List;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

/**
 * Apart from the element cache, every field is final and set in the constructor, so a change in
 * any experiment flag only takes effect in a new instance.
 */
public final class RenderNextInteractionLogger implements ResultCallback6 {
    /**
     * Captured once at construction; node bounds read from native memory are divided by it before
     * they go into LoggingMetadata.
     */
    private final float density;
    /**
     * Taken from the constructor's Optional, so it is null when that Optional is empty.
     */
    public final ErrorLogger7 callback;
    /**
     * Receives the task posted by onResult and the trackNode calls made while attaching response
     * nodes.
     */
    public final InteractionLogger controller;
    /**
     * Queried with one fixed id to decide whether a built AdStateProto gets a visibility-event
     * entry.
     */
    private final FlagBuffer featureFlags;
    /**
     * Gates hasFlagBits; while false, the flag-driven events 65 and 1025 are never logged, and
     * event 3 is logged only through the byte at offset 9 of the extension.
     */
    private final boolean nodeExtensionsEnabled;
    /**
     * When true, the two shouldSkip methods can return true, and in the visibility branch a node
     * that produced a legacy element stops before its response extension is examined.
     */
    private final boolean visibilityCheckEnabled;
    /**
     * Controls whether buildLoggingMetadata adds pixel bounds for nodes whose native visibility
     * value is 1.
     */
    private final boolean visibilityEnabled;
    private final LoggedElement fallback;
    /**
     * Fallback map from node id to LoggedElement, used when a caller passes no SparseArray of its
     * own; it is read and written only while this instance's lock is held.
     */
    private final SparseArray cache;
    /**
     * When true, logVisibleNodes delays arena creation, and the visibility branch first reports
     * any element already cached for the node without reading extensions.
     */
    private final boolean directEnabled;
    /**
     * Allows logVisibleNodes to create a UpbArena for extension reads; while false no arena is
     * made and extensions are read straight from the properties message.
     */
    private final boolean arenaEnabled;

    /**
     * Each flag is read from one of the config objects; a null holder, an absent flag or a value
     * case other than 1 leaves it false. Several fields OR a renderNextClient flag with a
     * logConfig flag, and the logConfig lookup runs only when the first one is not true.
     */
    public RenderNextInteractionLogger(Context context, Optional callback, ClientConfig clientConfig,
                                       FlagBuffer featureFlags, ServerConfig serverConfig, RenderNextClient renderNextClient, LogConfig logConfig, InteractionLogger controller, LoggedElement fallback) {
        this.cache = new SparseArray();
        // Pixels per density-independent unit; with a density of 2.0 a native left edge of 300
        // becomes 150 in the logged bounds.
        this.density = context.getResources().getDisplayMetrics().density;
        this.callback = (ErrorLogger7) callback.orElse(null);
        this.controller = controller;
        this.featureFlags = featureFlags;

        if (serverConfig.offset + 20 >= 0) {
            FlagLoadState state = Flags.state;
            if (state.loaded) {
                // Redundant
            }
        }
        FlagLoadState state = Flags.state;
        boolean activated = state.loaded;
        ExperimentHolder experimentHolder = serverConfig.config;
        if (experimentHolder != null) {
            ExperimentConfig experimentConfig = experimentHolder.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45460727L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null) {
                if (experimentFlag.valueCase == 1) {
                    boolean flag = (Boolean) experimentFlag.value;
                    // Unused
                }
            }
        }

        boolean tmp2 = false;
        if (clientConfig.offset + 79 >= 0) {
            FlagLoadState state2 = Flags.state;
            if (state2.loaded) {
                // Redundant
            }
        }
        FlagLoadState state2 = Flags.state;
        boolean activated2 = state2.loaded;
        // Every flag read here has the same shape: a missing experimentConfig falls back to
        // ExperimentConfig.DEFAULT_INSTANCE, the flags map is keyed by a long id, and only value
        // case 1 is unboxed as a Boolean.
        ExperimentHolder experimentHolder2 = clientConfig.config;
        if (experimentHolder2 != null) {
            ExperimentConfig experimentConfig = experimentHolder2.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45620519L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null) {
                if (experimentFlag.valueCase == 1) {
                    boolean flag = (Boolean) experimentFlag.value;
                    tmp2 = flag;
                }
            }
        }
        // Read by buildLoggingMetadata to decide whether bounds are added.
        this.visibilityEnabled = tmp2;

        boolean tmp3 = false;
        if (clientConfig.offset + 156 >= 0) {
            FlagLoadState state3 = Flags.state;
            if (state3.loaded) {
                // Redundant
            }
        }
        FlagLoadState state3 = Flags.state;
        boolean activated3 = state3.loaded;
        ExperimentHolder experimentHolder3 = clientConfig.config;
        if (experimentHolder3 != null) {
            ExperimentConfig experimentConfig = experimentHolder3.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45750803L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null) {
                if (experimentFlag.valueCase == 1) {
                    boolean flag = (Boolean) experimentFlag.value;
                    tmp3 = flag;
                }
            }
        }
        // Read by hasFlagBits; with it false every mask test fails.
        this.nodeExtensionsEnabled = tmp3;

        if (renderNextClient.offset + 28 >= 0) {
            FlagLoadState state4 = Flags.state;
            if (state4.loaded) {
                // Redundant
            }
        }
        FlagLoadState state4 = Flags.state;
        boolean activated4 = state4.loaded;
        ExperimentHolder experimentHolder4 = renderNextClient.config;
        boolean found1 = false;
        if (experimentHolder4 != null) {
            ExperimentConfig experimentConfig = experimentHolder4.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45843830L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null) {
                if (experimentFlag.valueCase == 1) {
                    found1 = (Boolean) experimentFlag.value;
                }
            }
        }
        boolean tmp4 = false;

        // A true renderNextClient flag settles arenaEnabled; otherwise the logConfig flag decides,
        // so the result is the OR of the two. Example: client flag absent and log flag true gives
        // true; both absent gives false.
        if (found1) {
            tmp4 = true;
        } else {
            if (logConfig.offset + 17 >= 0) {
                FlagLoadState state5 = Flags.state;
                if (state5.loaded) {
                    // Redundant
                }
            }
            FlagLoadState state5 = Flags.state;
            boolean activated5 = state5.loaded;
            ExperimentHolder experimentHolder5 = logConfig.config;
            boolean found2 = false;
            if (experimentHolder5 != null) {
                ExperimentConfig experimentConfig = experimentHolder5.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45871284L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                if (experimentFlag != null) {
                    if (experimentFlag.valueCase == 1) {
                        found2 = (Boolean) experimentFlag.value;
                    }
                }
            }
            if (found2) {
                tmp4 = true;
            }
        }
        this.arenaEnabled = tmp4;

        if (renderNextClient.offset + 53 >= 0) {
            FlagLoadState state6 = Flags.state;
            if (state6.loaded) {
                // Redundant
            }
        }
        FlagLoadState state6 = Flags.state;
        boolean activated6 = state6.loaded;
        ExperimentHolder experimentHolder6 = renderNextClient.config;
        boolean found5 = false;
        if (experimentHolder6 != null) {
            ExperimentConfig experimentConfig = experimentHolder6.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45855989L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null) {
                if (experimentFlag.valueCase == 1) {
                    found5 = (Boolean) experimentFlag.value;
                }
            }
        }
        boolean tmp5 = false;

        // Same OR fallback as arenaEnabled, with another pair of flag ids.
        if (found5) {
            tmp5 = true;
        } else {
            if (logConfig.offset + 26 >= 0) {
                FlagLoadState state7 = Flags.state;
                if (state7.loaded) {
                    // Redundant
                }
            }
            FlagLoadState state7 = Flags.state;
            boolean activated7 = state7.loaded;
            ExperimentHolder experimentHolder7 = logConfig.config;
            boolean found6 = false;
            if (experimentHolder7 != null) {
                ExperimentConfig experimentConfig = experimentHolder7.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45871294L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                if (experimentFlag != null) {
                    if (experimentFlag.valueCase == 1) {
                        found6 = (Boolean) experimentFlag.value;
                    }
                }
            }
            if (found6) {
                tmp5 = true;
            }
        }
        // Read by logVisibleNodes for both the arena timing and the cached-element shortcut of the
        // visibility branch.
        this.directEnabled = tmp5;

        this.fallback = null;

        if (renderNextClient.offset + 69 >= 0) {
            FlagLoadState state8 = Flags.state;
            if (state8.loaded) {
                // Redundant
            }
        }
        FlagLoadState state9 = Flags.state;
        boolean activated9 = state9.loaded;
        ExperimentHolder experimentHolder8 = renderNextClient.config;
        boolean found7 = false;
        if (experimentHolder8 != null) {
            ExperimentConfig experimentConfig = experimentHolder8.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45863356L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null) {
                if (experimentFlag.valueCase == 1) {
                    found7 = (Boolean) experimentFlag.value;
                }
            }
        }
        if (!found7) {
            if (logConfig.offset + 14 >= 0) {
                FlagLoadState stateLog = Flags.state;
                if (stateLog.loaded) {
                    // Redundant
                }
            }
            FlagLoadState stateLog = Flags.state;
            boolean activatedLog = stateLog.loaded;
            ExperimentHolder experimentHolder9 = logConfig.config;
            if (experimentHolder9 != null) {
                ExperimentConfig experimentConfig = experimentHolder9.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45871281L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                if (experimentFlag != null) {
                    if (experimentFlag.valueCase == 1) {
                        boolean flag = (Boolean) experimentFlag.value;
                        // Unused
                    }
                }
            }
        }

        boolean tmp6 = false;
        boolean found8 = false;
        if (renderNextClient.offset + 87 >= 0) {
            FlagLoadState state10 = Flags.state;
            if (state10.loaded) {
                // Redundant
            }
        }
        FlagLoadState state10 = Flags.state;
        boolean activated10 = state10.loaded;
        ExperimentHolder experimentHolder10 = renderNextClient.config;
        if (experimentHolder10 != null) {
            ExperimentConfig experimentConfig = experimentHolder10.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45875000L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null) {
                if (experimentFlag.valueCase == 1) {
                    tmp6 = (Boolean) experimentFlag.value;
                }
            }
        }
        // visibilityCheckEnabled also ORs a renderNextClient flag with a logConfig flag; found9 is
        // copied as is, so an absent logConfig flag leaves it false.
        if (tmp6) {
            found8 = true;
        } else {
            if (logConfig.offset + 53 >= 0) {
                FlagLoadState state11 = Flags.state;
                if (state11.loaded) {
                    // Redundant
                }
            }
            FlagLoadState state11 = Flags.state;
            boolean activated11 = state11.loaded;
            ExperimentHolder experimentHolder11 = logConfig.config;
            boolean found9 = false;
            if (experimentHolder11 != null) {
                ExperimentConfig experimentConfig = experimentHolder11.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45875001L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                if (experimentFlag != null) {
                    if (experimentFlag.valueCase == 1) {
                        found9 = (Boolean) experimentFlag.value;
                    }
                }
            }
            found8 = found9;
        }
        this.visibilityCheckEnabled = found8;
    }

    /**
     * Returns the element for a node whose properties carry the legacy holder, building it on the
     * first call and caching it by nodeId afterwards. It builds from one of two sources: the
     * parent extension re-encoded and parsed as AdStateProto, or, when the holder lacks that
     * extension, the raw payload bytes. Null results, including parse failures, are not cached, so
     * a later call tries again.
     */
    private final LoggedElement getLegacyVeContainer(int nodeId, LegacyHolder legacyHolder, SparseArray extraCache) {
        LoggedElement element;
        // The lookup, build and store steps all run under the instance lock, so two calls on this
        // instance for the same nodeId cannot both build and store an element.
        synchronized (this) {
            element = getCachedContainer(nodeId, extraCache);
            if (element == null) {
                boolean hasExt = false;
                ExtensionField field = LegacyExtensionHolder.extensionField;
                UpbMessage upbMessage = legacyHolder.message;
                int extNum = field.fieldNumber;
                try {
                    // A NullPointerException from the native check is rethrown as
                    // IllegalStateException with the original as cause; no method in this class
                    // catches it.
                    hasExt = UpbMessage.jniHasExtension(upbMessage.a, extNum);
                } catch (NullPointerException npe) {
                    String msg = "jniHasExtension returned null: " + npe.getMessage();
                    throw new IllegalStateException(msg, npe);
                }
                if (hasExt) {
                    try {
                        UpbMessage parentMessage = legacyHolder.message;
                        long parentExtId = RatingExtensionHolder.parentExtensionId;
                        UpbMiniTable miniTable = MessageTable.miniTable;
                        long parentMsgAddr = parentMessage.a;
                        UpbArena parentArena = parentMessage.c;
                        long extAddr = UpbMessage.jniGetExtension(parentMsgAddr, parentExtId, parentArena.a);
                        // A zero extension address means the extension is absent; the shared
                        // default instance is used instead, so encoding below still has a message
                        // to work on.
                        UpbMessage parentUpbMessage = extAddr == 0L ? null : new UpbMessage(extAddr, miniTable, parentArena);
                        UpbBaseMessage parentHolder;
                        if (parentUpbMessage == null) {
                            int marker = IotaMessage.marker;
                            parentHolder = DefaultInstances.defaultInstance;
                        } else {
                            parentHolder = new IotaMessage(parentUpbMessage);
                        }
                        UpbMessage parentUpb = parentHolder.message;
                        long parentUpbAddr = parentUpb.a;
                        long descriptorAddr = parentUpb.b.b;
                        // Re-encodes the native message to wire bytes and parses them into the
                        // Java AdStateProto with an empty extension registry, so extensions in
                        // those bytes are not parsed as known extensions.
                        byte[] encoded = parentUpb.jniEncode(parentUpbAddr, descriptorAddr);
                        ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        AdStateProto adState = (AdStateProto) AdStateProto.DEFAULT_INSTANCE.getParserForType().parseFrom(encoded, extensionRegistry);
                        FlagBuffer flags = this.featureFlags;
                        int value = StartupConstants.VALUE;
                        // When this feature flag is set, a VisibilityEventProto is added to the
                        // parsed proto; otherwise the proto is used exactly as parsed.
                        if (flags.has(1073828948)) {
                            AdStateProtoBuilder builder = (AdStateProtoBuilder) adState.toBuilder();
                            VisibilityEventProtoBuilder nestedBuilder = (VisibilityEventProtoBuilder) VisibilityEventProto.DEFAULT_INSTANCE.createBuilder();
                            VisibilityEventType type1 = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN;
                            int val1 = type1.number;
                            VisibilityEventType type2 = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN;
                            int val2 = type2.number;
                            // Both event types go into one int by bitwise OR of their enum
                            // numbers, so the field holds both at once; numbers 1 and 2, for
                            // example, would give 3.
                            int combined = val1 | val2;
                            // copyOnWrite comes before each direct write to a builder's instance,
                            // so the write lands on the builder's own copy and not on a shared
                            // default.
                            nestedBuilder.copyOnWrite();
                            VisibilityEventProto engineProto = (VisibilityEventProto) nestedBuilder.instance;
                            // Each field write is paired with a bit in the bits word: 1 for
                            // eventTypes here, and 2 for visibilityEvent on the outer proto below.
                            engineProto.bits |= 1;
                            engineProto.eventTypes = combined;

                            builder.copyOnWrite();
                            AdStateProto adStateProto = (AdStateProto) builder.instance;
                            VisibilityEventProto built = (VisibilityEventProto) nestedBuilder.build();
                            built.getClass();
                            adStateProto.visibilityEvent = built;
                            adStateProto.bits |= 2;
                            adState = (AdStateProto) builder.build();
                        }
                        // Wraps the final AdStateProto, which includes the visibility event when
                        // the flag was set.
                        element = new ProtoLoggedElement(adState);
                    } catch (InvalidProtocolBufferException exception) {
                        // Error log with fixed log-site details and the node id as its single
                        // format argument.
                        basz builder = (basz) PrimesLoggerHolder.singletonLogger.atError();
                        String callerInfo = "com/google/android/libraries/youtube/rendering/elements/logging/RenderNextYoutubeElementsInteractionLogger";
                        String method = "getLegacyVeContainer";
                        int line = 610;
                        basz logBuilder = (basz) builder.withLogSite(callerInfo, method, line, "RenderNextYoutubeElementsInteractionLogger.java");
                        String logMsg = "LoggingNode with node id: %s has invalid LoggingDirectives";
                        logBuilder.log(logMsg, nodeId);
                        element = null;
                    }
                } else if ((Memory.peekByte(legacyHolder.address + 8L) & 1) != 0 && legacyHolder.getPayload().hasRemaining()) {
                    ByteBuffer buffer = legacyHolder.getPayload();
                    ByteString empty = ByteString.EMPTY;
                    int remaining = buffer.remaining();
                    ByteString bs;
                    if (remaining == 0) {
                        bs = ByteString.EMPTY;
                    } else {
                        // ByteString.copyFrom copies the remaining bytes, so the element does not
                        // keep a reference to the payload buffer.
                        bs = ByteString.copyFrom(buffer, remaining);
                    }
                    // This element is built from raw bytes with a null second argument, unlike the
                    // AdStateProto form above.
                    element = new ProtoLoggedElement(bs, null);
                } else {
                    element = null;
                }
                // Only non-null elements are stored; the caller's array, locked on itself, takes
                // priority over the instance cache, which is also where getCachedContainer looks
                // first.
                if (element != null) {
                    if (extraCache != null) {
                        synchronized (extraCache) {
                            extraCache.put(nodeId, element);
                        }
                    } else {
                        this.cache.put(nodeId, element);
                    }
                } else {
                    element = null;
                }
            }
        }
        return element;
    }

    /**
     * Response counterpart of getLegacyVeContainer: it returns the element cached for nodeId or
     * builds one from the directives child of the response's extension, passing a tracked id that
     * the directives can override. It returns null without caching when the extension has no child
     * or that child's encoding does not parse.
     */
    private final LoggedElement getVeContainerAndTrackNode(int nodeId, ResponseMessage responseMessage, SparseArray extraCache) {
        synchronized (this) {
            // An element cached for this id by either builder is returned as is, without reading
            // the response.
            LoggedElement element = getCachedContainer(nodeId, extraCache);
            if (element != null) {
                return element;
            }

            UpbMessage message = responseMessage.message;
            long msgAddr = message.a;
            UpbArena arena1 = message.c;
            long arenaAddr1 = arena1.a;
            long tag = ExtensionHolderThree.extensionId;
            UpbMiniTable table = MiniTableHolderEight.table;
            // A zero address means the extension is absent, and the shared
            // EmptyHolderThree.DEFAULT stands in, so qux1 is non-null from here on.
            long extAddr = UpbMessage.jniGetExtension(msgAddr, tag, arenaAddr1);
            UpbMessage upbMessage1 = extAddr == 0L ? null : new UpbMessage(extAddr, table, arena1);
            QuxMessage qux1;
            if (upbMessage1 == null) {
                qux1 = EmptyHolderThree.DEFAULT;
            } else {
                qux1 = new QuxMessage(upbMessage1);
            }

            UpbMessage message2 = responseMessage.message;
            long msgAddr2 = message2.a;
            UpbArena arena2 = message2.c;
            long extAddr2 = UpbMessage.jniGetExtension(msgAddr2, tag, arena2.a);
            UpbMessage upbMessage2 = extAddr2 == 0L ? null : new UpbMessage(extAddr2, table, arena2);
            // Reads the same extension again to reach its cached child; the null test that follows
            // allows for getCachedChild returning null.
            IotaMessage iota1 = (upbMessage2 == null ? EmptyHolderThree.DEFAULT : new QuxMessage(upbMessage2)).getCachedChild();

            // The tracked id may be overridden by the node's logging directives.
            int trackedId;
            // trackedId keeps nodeId unless the directives child is present and bit 2 of its own
            // child's byte at offset 8 is set; then the int at offset 16 of that grandchild is
            // used. Example: nodeId 7, that bit set and 42 stored there gives trackedId 42.
            if (iota1 != null && (iota1.cachedChild != null || (Memory.peekByte(iota1.address + 8L) & 8) != 0)) {
                UpbMessage outerMsg = responseMessage.message;
                long outerAddr = outerMsg.a;
                UpbArena outerArena = outerMsg.c;
                long extAddr3 = UpbMessage.jniGetExtension(outerAddr, tag, outerArena.a);
                UpbMessage upbMessage3 = extAddr3 == 0L ? null : new UpbMessage(extAddr3, table, outerArena);
                if ((Memory.peekByte((upbMessage3 == null ? EmptyHolderThree.DEFAULT : new QuxMessage(upbMessage3)).getCachedChild().getCachedChild().address + 8L) & 2) != 0) {
                    trackedId = Memory.peekInt(qux1.getCachedChild().getCachedChild().address + 16L, false);
                } else {
                    trackedId = nodeId;
                }
            } else {
                trackedId = nodeId;
            }

            // An element is built only when the extension has its child, either already wrapped in
            // cachedChild or marked by bit 2 of the byte at offset 8; otherwise control falls
            // through to null.
            if (qux1.cachedChild != null || (Memory.peekByte(qux1.address + 8L) & 2) != 0) {
                try {
                    UpbMessage reqMsg = qux1.getCachedChild().message;
                    byte[] bytes = reqMsg.jniEncode(reqMsg.a, reqMsg.b.b);
                    ExtensionRegistryLite reg = ExtensionRegistryLite.getEmptyRegistry();
                    // The child is re-encoded and parsed as AdStateProto; create also receives
                    // trackedId and the same feature flag that getLegacyVeContainer uses for its
                    // visibility event.
                    AdStateProto adState = (AdStateProto) AdStateProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, reg);
                    FlagBuffer flags2 = this.featureFlags;
                    int value = StartupConstants.VALUE;
                    element = ProtoLoggedElement.create(adState, trackedId, flags2.has(1073828948));
                } catch (InvalidProtocolBufferException exception) {
                    basz builder = (basz) PrimesLoggerHolder.singletonLogger.atError();
                    String callerInfo = "com/google/android/libraries/youtube/rendering/elements/logging/RenderNextYoutubeElementsInteractionLogger";
                    String method = "getVeContainerAndTrackNode";
                    int line = 736;
                    basz logBuilder = (basz) builder.withLogSite(callerInfo, method, line, "RenderNextYoutubeElementsInteractionLogger.java");
                    String logMsg = "LoggingNode with node id: %s has invalid YouTubeLoggingProperties";
                    logBuilder.log(logMsg, nodeId);
                    return null;
                }

                // Stored under nodeId, not trackedId, so later lookups by the node's own id find
                // it.
                if (extraCache != null) {
                    synchronized (extraCache) {
                        extraCache.put(nodeId, element);
                    }
                } else {
                    this.cache.put(nodeId, element);
                }
                return element;
            }
        }
        // Reached when the extension has no child; nothing is cached, so each later call repeats
        // the extension reads.
        return null;
    }

    /**
     * Builds the metadata sent with visibility reports: ElementFlags with enabled set, plus, when
     * visibilityEnabled is on and the node's native visibility value is 1, the node's bounds in
     * density-independent units.
     */
    private final LoggingMetadata buildLoggingMetadata(LoggingNode loggingNode) {
        LoggingMetadataBuilder builder = (LoggingMetadataBuilder) LoggingMetadata.DEFAULT_INSTANCE.createBuilder();
        ElementFlagsBuilder fb = (ElementFlagsBuilder) ElementFlags.DEFAULT_INSTANCE.createBuilder();
        fb.copyOnWrite();
        ElementFlags flags = (ElementFlags) fb.instance;
        flags.bits |= 1;
        flags.enabled = true;
        builder.copyOnWrite();
        LoggingMetadata meta = (LoggingMetadata) builder.instance;
        ElementFlags built = (ElementFlags) fb.build();
        built.getClass();
        meta.flags = built;
        // Bit 8 records that flags is set on the metadata.
        meta.bits |= 8;

        if (this.visibilityEnabled) {
            // Visibility int at offset 44 of the native node, the same value logVisibleNodes reads
            // to choose between a visible and a hidden report.
            int visibility = Memory.peekInt(loggingNode.address + 44L, false);
            // Native values 0..2 map to 1..3; anything else is unrecognized (0).
            int displayType;
            if (visibility != 0) {
                if (visibility != 1) {
                    if (visibility != 2) {
                        displayType = 0;
                    } else {
                        displayType = 3;
                    }
                } else {
                    displayType = 2;
                }
            } else {
                displayType = 1;
            }
            // displayType 2 comes only from a native value of 1, so only that value adds bounds;
            // 0, 2 and unknown values leave them out.
            if (displayType != 0 && displayType == 2) {
                BoundsBuilder bb = (BoundsBuilder) Bounds.DEFAULT_INSTANCE.createBuilder();
                // Each edge is an int at offsets 24, 28, 32 and 36, widened to float, divided by
                // density and truncated toward zero: 301 at density 2.0 gives 150.
                float left = Memory.peekInt(loggingNode.address + 24L, false);
                float density = this.density;
                bb.copyOnWrite();
                Bounds b1 = (Bounds) bb.instance;
                b1.bits |= 1;
                b1.left = (int) (left / density);

                float top = Memory.peekInt(loggingNode.address + 28L, false);
                bb.copyOnWrite();
                Bounds b2 = (Bounds) bb.instance;
                b2.bits |= 2;
                b2.top = (int) (top / density);

                float right = Memory.peekInt(loggingNode.address + 32L, false);
                bb.copyOnWrite();
                Bounds b3 = (Bounds) bb.instance;
                b3.bits |= 4;
                b3.right = (int) (right / density);

                float bottom = Memory.peekInt(loggingNode.address + 36L, false);
                bb.copyOnWrite();
                Bounds b4 = (Bounds) bb.instance;
                b4.bits |= 8;
                b4.bottom = (int) (bottom / density);

                builder.copyOnWrite();
                LoggingMetadata meta2 = (LoggingMetadata) builder.instance;
                Bounds built2 = (Bounds) bb.build();
                built2.getClass();
                meta2.bounds = built2;
                // Bit 0x80 records the bounds; without the visibility gate the result carries only
                // the flags.
                meta2.bits |= 0x80;
            }
        }

        return (LoggingMetadata) builder.build();
    }

    /**
     * Returns true when a legacy holder should not become an element; with visibilityCheckEnabled
     * off it always returns false. Otherwise it is true for the shared default holder and for a
     * holder with neither the parent extension nor a marked, non-empty payload, the two sources
     * getLegacyVeContainer can build from.
     */
    private final boolean shouldSkipLegacy(LegacyHolder position1) {
        boolean checkEnabled = this.visibilityCheckEnabled;
        boolean result = false;
        if (checkEnabled) {
            UpbBaseMessage defaultField = DefaultMessageHolder.defaultInstance;
            check: {
                // The shared default instance carries no logging data.
                if (defaultField instanceof UpbBaseMessage) {
                    UpbMessage msg1 = position1.message;
                    UpbMessage msg2 = defaultField.message;
                    // UpbUtils.a is given the holder's message and the default's; when it returns
                    // true the labeled block is left early and result becomes true. The instanceof
                    // tests also keep a null default from reaching that call.
                    if (msg2 instanceof UpbMessage && UpbUtils.a(msg1, msg2)) {
                        break check;
                    }
                }
                ExtensionField ext = LegacyExtensionHolder.extensionField;
                UpbMessage message = position1.message;
                int extNum = ext.fieldNumber;
                boolean hasExt;
                try {
                    hasExt = UpbMessage.jniHasExtension(message.a, extNum);
                } catch (NullPointerException npe) {
                    String msg = "jniHasExtension returned null: " + npe.getMessage();
                    throw new IllegalStateException(msg, npe);
                }
                // Either source of an element keeps the holder, so the method returns false here.
                if (hasExt || (Memory.peekByte(position1.address + 8L) & 1) != 0 && position1.getPayload().hasRemaining()) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Counterpart of shouldSkipLegacy for responses, false while visibilityCheckEnabled is off.
     * When on, it returns false only if the response is not the shared default, carries the
     * extension, that extension is not EmptyHolderThree.DEFAULT, and the extension has its child;
     * any failed test ends in true.
     */
    private final boolean shouldSkipVeContainer(ResponseMessage position1) {
        boolean checkEnabled = this.visibilityCheckEnabled;
        boolean result = false;
        if (checkEnabled) {
            UpbBaseMessage defaultField = ResponseDefaultHolder.defaultInstance;
            check: {
                // The shared default instance carries no logging data.
                if (defaultField instanceof UpbBaseMessage) {
                    UpbMessage m1 = position1.message;
                    UpbMessage m2 = defaultField.message;
                    if (m2 instanceof UpbMessage && UpbUtils.a(m1, m2)) {
                        break check;
                    }
                }
                ExtensionField ext = QuxMessage.extensionField;
                UpbMessage msg = position1.message;
                int extNum = ext.fieldNumber;
                boolean hasExt;
                try {
                    hasExt = UpbMessage.jniHasExtension(msg.a, extNum);
                } catch (NullPointerException npe) {
                    String m = "jniHasExtension returned null: " + npe.getMessage();
                    throw new IllegalStateException(m, npe);
                }
                // The extension is read the same way getVeContainerAndTrackNode reads it, and the
                // child test matches that method's, so a response that passes here has a child for
                // it to encode.
                if (hasExt) {
                    UpbMessage msg2 = position1.message;
                    long addr = msg2.a;
                    UpbArena arena = msg2.c;
                    long arenaAddr = arena.a;
                    long extNumVal = ExtensionHolderThree.extensionId;
                    UpbMiniTable miniTable = MiniTableHolderEight.table;
                    long ptr = UpbMessage.jniGetExtension(addr, extNumVal, arenaAddr);
                    UpbMessage extMsg = ptr == 0L ? null : new UpbMessage(ptr, miniTable, arena);
                    QuxMessage holder;
                    if (extMsg == null) {
                        holder = EmptyHolderThree.DEFAULT;
                    } else {
                        holder = new QuxMessage(extMsg);
                    }

                    if (holder != null) {
                        UpbBaseMessage defaultExt = EmptyHolderThree.DEFAULT;
                        if (defaultExt instanceof UpbBaseMessage) {
                            UpbMessage m1 = holder.message;
                            UpbMessage m2 = defaultExt.message;
                            if (m2 instanceof UpbMessage && UpbUtils.a(m1, m2)) {
                                break check;
                            }
                        }
                        if (holder.cachedChild != null || (Memory.peekByte(holder.address + 8L) & 2) != 0) {
                            return result;
                        }
                    }
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * True only when nodeExtensionsEnabled is on, nodeFlags is non-null, and every bit of flagMask
     * is set in the long at offset 16 of the flags' native memory. Example: a stored 0x402 passes
     * masks 2 and 1024 but not 64; a mask of 0 passes whenever the first two conditions hold.
     */
    private final boolean hasFlagBits(NodeFlags nodeFlags, int flagMask) {
        boolean enabled = this.nodeExtensionsEnabled;
        boolean result = false;
        if (enabled && nodeFlags != null) {
            long addr = nodeFlags.address + 16L;
            long mask = flagMask;
            if ((Memory.peekLong(addr, false) & mask) == mask) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Hands a non-empty list, with the caller's cache, to an ErrorLogger4 built around this
     * instance and posts it on the controller; an empty list posts nothing.
     */
    @Override
    public final void onResult(List positions, SparseArray extraCache) {
        if (!positions.isEmpty()) {
            ErrorLogger4 consumer = new ErrorLogger4(this, positions, extraCache);
            this.controller.post(consumer);
        }
    }

    /**
     * Looks up the element stored for nodeId, taking the instance lock and then, when given, the
     * caller's array lock, the same order the builders use. A LoggedElement in the caller's array
     * is returned; a miss or any other value there falls back to the instance cache, which can
     * also give null.
     */
    public final LoggedElement getCachedContainer(int nodeId, SparseArray extraCache) {
        LoggedElement found;
        synchronized (this) {
            lookup: {
                if (extraCache != null) {
                    synchronized (extraCache) {
                        Object cached = extraCache.get(nodeId);
                        if (!(cached instanceof LoggedElement)) {
                            // Leaving the labeled block also releases the caller's array lock
                            // before the instance cache is read.
                            break lookup;
                        }
                        found = (LoggedElement) cached;
                    }
                    return found;
                }
            }
            // SparseArray.get returns null for an absent key, so an unknown id yields null.
            found = (LoggedElement) this.cache.get(nodeId);
        }
        return found;
    }

    /**
     * Walks node and properties pairs and, by each node's native type, logs events, reports
     * visibility, or attaches elements. Elements come from the two builders, which cache them by
     * node id; an arena created in this call is reused by every later extension read in the same
     * call.
     */
    public final void logVisibleNodes(List nodes, SparseArray extraCache, ActionContext actionContext) {
        boolean arenaFlag = this.arenaEnabled;
        UpbArena arena;
        // An arena is created up front only when arenaEnabled is on and directEnabled is off; with
        // both on, one is created on first need inside the loop, so nodes handled entirely from
        // the cache do not allocate it.
        if (arenaFlag && !this.directEnabled) {
            long addr = UpbArena.jniNewInstance();
            arena = new UpbArena(addr);
        } else {
            arena = null;
        }

        // Each Pair must hold a LoggingNode first and its NodeProperties second; other contents
        // fail the casts below with ClassCastException.
        for (Pair item : (List<Pair>) nodes) {
            // Type int at offset 20 of the native node; the mapping below turns it into kind.
            int type = Memory.peekInt(((LoggingNode) item.first).address + 20L, false);
            int eventKind = 3;
            // Native values 0..3 map to 1..4; unrecognized values become 5.
            int typeInt;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            typeInt = 0;
                        } else {
                            typeInt = 4;
                        }
                    } else {
                        typeInt = 3;
                    }
                } else {
                    typeInt = 2;
                }
            } else {
                typeInt = 1;
            }
            if (typeInt == 0) {
                typeInt = 5;
            }

            // kind equals the native type for 1, 2 and 3: 3 runs the event branch, 2 the
            // visibility branch and 1 the attach branch at the end; native 0 and unknown types
            // give kind 0 or 4 and nothing is done.
            int kind = typeInt - 1;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3) {
                        // Event branch: logs an event against the node's response element when its
                        // native visibility value and the element's flags call for one.
                        NativeNode node = (LoggingNode) item.first;
                        UpbBaseMessage properties = (NodeProperties) item.second;
                        int vis = Memory.peekInt(node.address + 44L, false);
                        int visType;
                        if (vis != 0) {
                            if (vis != 1) {
                                if (vis != 2) {
                                    if (vis != 3) {
                                        visType = 0;
                                    } else {
                                        visType = 4;
                                    }
                                } else {
                                    visType = 3;
                                }
                            } else {
                                visType = 2;
                            }
                        } else {
                            visType = 1;
                        }
                        // Unknown visibility values are treated like native 0 (visType 1), which
                        // skips the node. Native values 1 and 3 set eventKind to 2 and 4; native 2
                        // keeps the initial 3.
                        if (visType == 0) {
                            visType = 1;
                        }
                        if (visType != 2 && visType != 4) {
                            if (visType != 3) {
                                continue;
                            }
                        } else {
                            eventKind = visType;
                        }

                        ExtensionField responseField = ResponseMessage.extensionField;
                        UpbMessage propsMessage = properties.message;
                        int fieldNumber = responseField.fieldNumber;
                        boolean hasExt;
                        try {
                            hasExt = UpbMessage.jniHasExtension(propsMessage.a, fieldNumber);
                        } catch (NullPointerException npe) {
                            String msg = "jniHasExtension returned null: " + npe.getMessage();
                            throw new IllegalStateException(msg, npe);
                        }
                        // Only the response extension is used in this branch; a node without it is
                        // skipped.
                        if (hasExt) {
                            // The arena is created here when arenaEnabled allows, whatever
                            // directEnabled is, and then stays in use for later nodes.
                            if (arena == null) {
                                if (arenaFlag) {
                                    long addr = UpbArena.jniNewInstance();
                                    arena = new UpbArena(addr);
                                } else {
                                    arena = null;
                                }
                            }
                            ResponseMessage response;
                            // With an arena, ExtensionUtils reads the extension into it; without
                            // one, the extension is read straight from the properties message, and
                            // a missing one gives ResponseDefaultHolder.defaultInstance.
                            if (arena != null) {
                                response = (ResponseMessage) ExtensionUtils.getExtension(properties, responseField, arena);
                            } else {
                                UpbMessage cfg = properties.message;
                                long cfgAddr = cfg.a;
                                UpbArena cfgArena = cfg.c;
                                long cfgArenaAddr = cfgArena.a;
                                long responseExtId = ReviewExtensionHolder.extensionId;
                                UpbMiniTable responseTable = VaultTable.table;
                                long extData = UpbMessage.jniGetExtension(cfgAddr, responseExtId, cfgArenaAddr);
                                UpbMessage extMessage;
                                if (extData == 0L) {
                                    extMessage = null;
                                } else {
                                    extMessage = new UpbMessage(extData, responseTable, cfgArena);
                                }
                                if (extMessage == null) {
                                    response = ResponseDefaultHolder.defaultInstance;
                                } else {
                                    response = new ResponseMessage(extMessage);
                                }
                            }
                            // Skipped responses never reach the builder, so they leave no cache
                            // entry. The int at offset 12 of the native node is the node id used
                            // as the cache key throughout.
                            if (response != null && !shouldSkipVeContainer(response)) {
                                LoggedElement element = getVeContainerAndTrackNode(Memory.peekInt(node.address + 12L, false), response, extraCache);
                                UpbMessage responseMsg = response.message;
                                long responseAddr = responseMsg.a;
                                UpbArena responseArena = responseMsg.c;
                                long responseArenaAddr = responseArena.a;
                                long quxExtId = ExtensionHolderThree.extensionId;
                                UpbMiniTable quxTable = MiniTableHolderEight.table;
                                long quxAddr = UpbMessage.jniGetExtension(responseAddr, quxExtId, responseArenaAddr);
                                UpbMessage quxMessage;
                                if (quxAddr == 0L) {
                                    quxMessage = null;
                                } else {
                                    quxMessage = new UpbMessage(quxAddr, quxTable, responseArena);
                                }
                                QuxMessage qux;
                                if (quxMessage == null) {
                                    qux = EmptyHolderThree.DEFAULT;
                                } else {
                                    qux = new QuxMessage(quxMessage);
                                }
                                NodeFlags nodeFlags;
                                // nodeFlags stays null when the extension has no directives child,
                                // and hasFlagBits then fails for every mask.
                                if (qux.cachedChild == null && (Memory.peekByte(qux.address + 8L) & 2) == 0) {
                                    nodeFlags = null;
                                } else {
                                    IotaMessage directives = qux.getCachedChild();
                                    // Lazily wrap the native flags sub-message on first access.
                                    if (directives.cachedNodeFlags == null && (Memory.peekByte(directives.address + 8L) & 4) != 0) {
                                        // The pointer to the flags sub-message sits at offset 48
                                        // or 20 of the directives, chosen by LayoutFlags.wide, and
                                        // is read as a long or an int according to UnsafeMemory.c.
                                        int offset = true != LayoutFlags.wide ? 20 : 48;
                                        UpbMiniTable flagsTable = NodeFlagsTable.table;
                                        long fieldAddr = directives.address + offset;
                                        long flagsAddr = UnsafeMemory.c ? Memory.peekLong(fieldAddr, false) : Memory.peekInt(fieldAddr, false);
                                        UpbArena directivesArena = directives.message.c;
                                        UpbMessage flagsMessage = new UpbMessage(flagsAddr, flagsTable, directivesArena);
                                        directives.cachedNodeFlags = new NodeFlags(flagsMessage);
                                    }
                                    // Falls back to the shared NodeFlagsDefault instance when
                                    // nothing was cached and bit 4 was clear.
                                    if (directives.cachedNodeFlags == null) {
                                        nodeFlags = NodeFlagsDefault.defaultInstance;
                                    } else {
                                        nodeFlags = directives.cachedNodeFlags;
                                    }
                                }
                                if (element != null) {
                                    // eventKind is decremented once here: native visibility 1
                                    // becomes 1 and logs event 3, 2 becomes 2 and logs 65 under
                                    // mask 64, and 3 becomes 3 and logs 1025 under mask 1024. Each
                                    // logged code is its mask plus one.
                                    if (--eventKind != 1) {
                                        if (eventKind != 2) {
                                            if (hasFlagBits(nodeFlags, 1024)) {
                                                actionContext.logger.logEvent(actionContext.screen, 1025, element.getVisualElement(), null, actionContext.options);
                                            }
                                        } else if (hasFlagBits(nodeFlags, 64)) {
                                            actionContext.logger.logEvent(actionContext.screen, 65, element.getVisualElement(), null, actionContext.options);
                                        }
                                    } else if (hasFlagBits(nodeFlags, 2) || Memory.peekByte(qux.address + 9L) != 0) {
                                        actionContext.logger.logEvent(actionContext.screen, 3, element.getVisualElement(), null, actionContext.options);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Visibility branch: reports the node's element as visible for native
                    // visibility 1 or hidden for 2, with metadata from buildLoggingMetadata.
                    LoggingNode node = (LoggingNode) item.first;
                    UpbBaseMessage properties = (NodeProperties) item.second;
                    // With directEnabled, an element already cached for the node is reported
                    // directly and the node ends there; only a cache miss goes on to the
                    // extensions.
                    if (this.directEnabled) {
                        LoggedElement cached = getCachedContainer(Memory.peekInt(node.address + 12L, false), extraCache);
                        if (cached != null) {
                            // Metadata is built before the visibility test, so it is built even
                            // when no report follows.
                            LoggingMetadata metadata = buildLoggingMetadata(node);
                            long visAddr = node.address + 44L;
                            int vis = Memory.peekInt(visAddr, false);
                            int visType;
                            if (vis != 0) {
                                if (vis != 1) {
                                    if (vis != 2) {
                                        visType = 0;
                                    } else {
                                        visType = 3;
                                    }
                                } else {
                                    visType = 2;
                                }
                            } else {
                                visType = 1;
                            }
                            if (visType != 0 && visType == 2) {
                                LoggingOptions options = actionContext.options;
                                InteractionLoggingScreen screen = actionContext.screen;
                                actionContext.visibilityLogger.logVisible(cached, Optional.ofNullable(null), metadata, screen, options);
                                // Leaving after a visible report keeps the hidden test below from
                                // running.
                                continue;
                            }
                            // The visibility int is read again; native 2 reports hidden, while 0
                            // and unknown values report nothing.
                            int vis2 = Memory.peekInt(visAddr, false);
                            int visType2;
                            if (vis2 != 0) {
                                if (vis2 != 1) {
                                    if (vis2 != 2) {
                                        visType2 = 0;
                                    } else {
                                        visType2 = 3;
                                    }
                                } else {
                                    visType2 = 2;
                                }
                            } else {
                                visType2 = 1;
                            }
                            if (visType2 != 0 && visType2 == 3) {
                                LoggingOptions options = actionContext.options;
                                InteractionLoggingScreen screen = actionContext.screen;
                                actionContext.visibilityLogger.logHidden(cached, Optional.ofNullable(null), Optional.empty(), metadata, screen, options);
                            }
                            // A cached element ends the node even when neither report was made.
                            continue;
                        }
                    }

                    ExtensionField legacyField = LegacyHolder.extensionField;
                    UpbMessage propsMessage = properties.message;
                    int legacyNumber = legacyField.fieldNumber;
                    boolean hasExt;
                    try {
                        hasExt = UpbMessage.jniHasExtension(propsMessage.a, legacyNumber);
                    } catch (NullPointerException npe) {
                        String msg = "jniHasExtension returned null: " + npe.getMessage();
                        throw new IllegalStateException(msg, npe);
                    }
                    boolean arenaAllowed;
                    LoggingMetadata metadata;
                    // Legacy extension first; arenaAllowed ends up equal to arenaFlag on every
                    // path and governs arena creation for the response lookup below.
                    if (hasExt) {
                        if (arena == null) {
                            if (arenaFlag) {
                                long addr = UpbArena.jniNewInstance();
                                arena = new UpbArena(addr);
                                arenaAllowed = true;
                            } else {
                                arena = null;
                                arenaAllowed = false;
                            }
                        } else {
                            arenaAllowed = arenaFlag;
                        }
                        LegacyHolder legacy;
                        if (arena != null) {
                            // Read into the arena when there is one, otherwise straight from the
                            // properties with DefaultMessageHolder.defaultInstance as the
                            // fallback, the same default shouldSkipLegacy checks for.
                            legacy = (LegacyHolder) ExtensionUtils.getExtension(properties, legacyField, arena);
                        } else {
                            UpbMessage cfg = properties.message;
                            long cfgAddr = cfg.a;
                            UpbArena cfgArena = cfg.c;
                            long cfgArenaAddr = cfgArena.a;
                            long legacyExtId = LegacyExtensionIdHolder.extensionId;
                            UpbMiniTable legacyTable = LegacyTable.table;
                            long extData = UpbMessage.jniGetExtension(cfgAddr, legacyExtId, cfgArenaAddr);
                            UpbMessage extMessage;
                            if (extData == 0L) {
                                extMessage = null;
                            } else {
                                extMessage = new UpbMessage(extData, legacyTable, cfgArena);
                            }
                            if (extMessage == null) {
                                legacy = DefaultMessageHolder.defaultInstance;
                            } else {
                                legacy = new LegacyHolder(extMessage);
                            }
                        }
                        // A null or skipped legacy holder leaves metadata null, so the response
                        // path builds its own.
                        if (legacy != null && !shouldSkipLegacy(legacy)) {
                            LoggedElement element = getLegacyVeContainer(Memory.peekInt(node.address + 12L, false), legacy, extraCache);
                            if (element != null) {
                                metadata = buildLoggingMetadata(node);
                                int vis = Memory.peekInt(node.address + 44L, false);
                                int visType;
                                if (vis != 0) {
                                    if (vis != 1) {
                                        if (vis != 2) {
                                            visType = 0;
                                        } else {
                                            visType = 3;
                                        }
                                    } else {
                                        visType = 2;
                                    }
                                } else {
                                    visType = 1;
                                }
                                // Native 1 reports visible and native 2 hidden; the metadata is
                                // kept for reuse by the response path.
                                if (visType != 0 && visType == 2) {
                                    LoggingOptions options = actionContext.options;
                                    InteractionLoggingScreen screen = actionContext.screen;
                                    actionContext.visibilityLogger.logVisible(element, Optional.ofNullable(null), metadata, screen, options);
                                } else if (visType == 3) {
                                    LoggingOptions options = actionContext.options;
                                    InteractionLoggingScreen screen = actionContext.screen;
                                    actionContext.visibilityLogger.logHidden(element, Optional.ofNullable(null), Optional.empty(), metadata, screen, options);
                                }
                                // With visibilityCheckEnabled on, a node that produced a legacy
                                // element ends here; with it off, the response path below also
                                // runs for the node.
                                if (this.visibilityCheckEnabled) {
                                    continue;
                                }
                            } else {
                                metadata = null;
                            }
                        } else {
                            metadata = null;
                        }
                    } else {
                        arenaAllowed = arenaFlag;
                        metadata = null;
                    }

                    // Response extension second, reached when the legacy path gave no element, or
                    // gave one with visibilityCheckEnabled off.
                    ExtensionField responseField = ResponseMessage.extensionField;
                    UpbMessage propsMessage2 = properties.message;
                    int responseNumber = responseField.fieldNumber;
                    boolean hasResponseExt;
                    try {
                        hasResponseExt = UpbMessage.jniHasExtension(propsMessage2.a, responseNumber);
                    } catch (NullPointerException npe) {
                        String msg = "jniHasExtension returned null: " + npe.getMessage();
                        throw new IllegalStateException(msg, npe);
                    }
                    if (hasResponseExt) {
                        // Creates the arena only when none exists yet and arenaAllowed is true.
                        if (arena == null && arenaAllowed) {
                            long addr = UpbArena.jniNewInstance();
                            arena = new UpbArena(addr);
                        }
                        ResponseMessage response;
                        if (arena != null) {
                            // Same two ways of reading the response extension as in the event
                            // branch.
                            response = (ResponseMessage) ExtensionUtils.getExtension(properties, responseField, arena);
                        } else {
                            UpbMessage cfg = properties.message;
                            long cfgAddr = cfg.a;
                            UpbArena cfgArena = cfg.c;
                            long cfgArenaAddr = cfgArena.a;
                            long responseExtId = ReviewExtensionHolder.extensionId;
                            UpbMiniTable responseTable = VaultTable.table;
                            long extData = UpbMessage.jniGetExtension(cfgAddr, responseExtId, cfgArenaAddr);
                            UpbMessage extMessage;
                            if (extData == 0L) {
                                extMessage = null;
                            } else {
                                extMessage = new UpbMessage(extData, responseTable, cfgArena);
                            }
                            if (extMessage == null) {
                                response = ResponseDefaultHolder.defaultInstance;
                            } else {
                                response = new ResponseMessage(extMessage);
                            }
                        }
                        if (response != null && !shouldSkipVeContainer(response)) {
                            // getVeContainerAndTrackNode checks the cache by this node id first,
                            // so an element already stored for the node by either builder is what
                            // it returns.
                            LoggedElement element = getVeContainerAndTrackNode(Memory.peekInt(node.address + 12L, false), response, extraCache);
                            if (element != null) {
                                // Metadata from the legacy path is reused when present; otherwise
                                // it is built now.
                                if (metadata == null) {
                                    metadata = buildLoggingMetadata(node);
                                }
                                int vis = Memory.peekInt(node.address + 44L, false);
                                int visType;
                                if (vis != 0) {
                                    if (vis != 1) {
                                        if (vis != 2) {
                                            visType = 0;
                                        } else {
                                            visType = 3;
                                        }
                                    } else {
                                        visType = 2;
                                    }
                                } else {
                                    visType = 1;
                                }
                                // Visible for native 1 and hidden for native 2, each read
                                // separately from offset 44; at most one of the two matches.
                                if (visType != 0 && visType == 2) {
                                    LoggingOptions options = actionContext.options;
                                    InteractionLoggingScreen screen = actionContext.screen;
                                    actionContext.visibilityLogger.logVisible(element, Optional.ofNullable(null), metadata, screen, options);
                                }
                                int vis2 = Memory.peekInt(node.address + 44L, false);
                                int visType2;
                                if (vis2 != 0) {
                                    if (vis2 != 1) {
                                        if (vis2 != 2) {
                                            visType2 = 0;
                                        } else {
                                            visType2 = 3;
                                        }
                                    } else {
                                        visType2 = 2;
                                    }
                                } else {
                                    visType2 = 1;
                                }
                                if (visType2 != 0 && visType2 == 3) {
                                    LoggingOptions options = actionContext.options;
                                    InteractionLoggingScreen screen = actionContext.screen;
                                    actionContext.visibilityLogger.logHidden(element, Optional.ofNullable(null), Optional.empty(), metadata, screen, options);
                                }
                            }
                        }
                    }
                }
            } else {
                // Attach branch: for a node with no cached element, builds one from the legacy
                // extension or else the response extension, registers response nodes with the
                // controller, and attaches the element under its parent or directly to the screen.
                LoggingNode node = (LoggingNode) item.first;
                UpbBaseMessage properties = (NodeProperties) item.second;
                int nodeId = Memory.peekInt(node.address + 12L, false);
                // A node that already has a cached element is skipped, so each node id is attached
                // through this branch at most once per cache.
                if (getCachedContainer(nodeId, extraCache) == null) {
                    ExtensionField legacyField = LegacyHolder.extensionField;
                    UpbMessage propsMessage = properties.message;
                    int legacyNumber = legacyField.fieldNumber;
                    boolean hasExt;
                    try {
                        hasExt = UpbMessage.jniHasExtension(propsMessage.a, legacyNumber);
                    } catch (NullPointerException npe) {
                        String msg = "jniHasExtension returned null: " + npe.getMessage();
                        throw new IllegalStateException(msg, npe);
                    }
                    boolean arenaAllowed;
                    LoggedElement element;
                    if (hasExt) {
                        if (arena == null) {
                            if (arenaFlag) {
                                long addr = UpbArena.jniNewInstance();
                                arena = new UpbArena(addr);
                                arenaAllowed = true;
                            } else {
                                arena = null;
                                arenaAllowed = false;
                            }
                        } else {
                            arenaAllowed = arenaFlag;
                        }
                        LegacyHolder legacy;
                        if (arena != null) {
                            legacy = (LegacyHolder) ExtensionUtils.getExtension(properties, legacyField, arena);
                        } else {
                            UpbMessage cfg = properties.message;
                            long cfgAddr = cfg.a;
                            UpbArena cfgArena = cfg.c;
                            long cfgArenaAddr = cfgArena.a;
                            long legacyExtId = LegacyExtensionIdHolder.extensionId;
                            UpbMiniTable legacyTable = LegacyTable.table;
                            long extData = UpbMessage.jniGetExtension(cfgAddr, legacyExtId, cfgArenaAddr);
                            UpbMessage extMessage;
                            if (extData == 0L) {
                                extMessage = null;
                            } else {
                                extMessage = new UpbMessage(extData, legacyTable, cfgArena);
                            }
                            if (extMessage == null) {
                                legacy = DefaultMessageHolder.defaultInstance;
                            } else {
                                legacy = new LegacyHolder(extMessage);
                            }
                        }
                        // A null holder ends work on this node.
                        if (legacy == null) {
                            continue;
                        }
                        // A non-skipped legacy holder is built and cached first; the node must
                        // then also have the parent extension and its directives child, or it ends
                        // here while the element stays cached.
                        if (!shouldSkipLegacy(legacy)) {
                            element = getLegacyVeContainer(nodeId, legacy, extraCache);
                            ExtensionField directivesField = LegacyExtensionHolder.extensionField;
                            UpbMessage legacyMessage = legacy.message;
                            int directivesNumber = directivesField.fieldNumber;
                            boolean hasDirectives;
                            try {
                                hasDirectives = UpbMessage.jniHasExtension(legacyMessage.a, directivesNumber);
                            } catch (NullPointerException npe) {
                                String msg = "jniHasExtension returned null: " + npe.getMessage();
                                throw new IllegalStateException(msg, npe);
                            }
                            if (!hasDirectives) {
                                continue;
                            }
                            UpbMessage legacyMessage2 = legacy.message;
                            long legacyAddr = legacyMessage2.a;
                            UpbArena legacyArena = legacyMessage2.c;
                            long legacyArenaAddr = legacyArena.a;
                            long parentExtId = RatingExtensionHolder.parentExtensionId;
                            UpbMiniTable miniTable = MessageTable.miniTable;
                            long extAddr = UpbMessage.jniGetExtension(legacyAddr, parentExtId, legacyArenaAddr);
                            UpbMessage directivesMessage;
                            if (extAddr == 0L) {
                                directivesMessage = null;
                            } else {
                                directivesMessage = new UpbMessage(extAddr, miniTable, legacyArena);
                            }
                            IotaMessage directives;
                            if (directivesMessage == null) {
                                int marker = IotaMessage.marker;
                                directives = DefaultInstances.defaultInstance;
                            } else {
                                directives = new IotaMessage(directivesMessage);
                            }
                            // Directives count as present when wrapped in cachedChild or when bit
                            // 8 of the byte at offset 8 is set.
                            if (directives == null || directives.cachedChild == null && (Memory.peekByte(directives.address + 8L) & 8) == 0) {
                                continue;
                            }
                        } else {
                            // A skipped legacy holder sends the node on to the response extension.
                            element = null;
                        }
                    } else {
                        arenaAllowed = arenaFlag;
                        element = null;
                    }

                    // Runs only when the legacy path produced no element.
                    if (element == null) {
                        ExtensionField responseField = ResponseMessage.extensionField;
                        UpbMessage propsMessage2 = properties.message;
                        int responseNumber = responseField.fieldNumber;
                        boolean hasResponseExt;
                        try {
                            hasResponseExt = UpbMessage.jniHasExtension(propsMessage2.a, responseNumber);
                        } catch (NullPointerException npe) {
                            String msg = "jniHasExtension returned null: " + npe.getMessage();
                            throw new IllegalStateException(msg, npe);
                        }
                        if (hasResponseExt) {
                            if (arena == null && arenaAllowed) {
                                long addr = UpbArena.jniNewInstance();
                                arena = new UpbArena(addr);
                            }
                            ResponseMessage response;
                            if (arena != null) {
                                // Read into the arena when there is one, otherwise directly with
                                // ResponseDefaultHolder.defaultInstance as the fallback.
                                response = (ResponseMessage) ExtensionUtils.getExtension(properties, responseField, arena);
                            } else {
                                UpbMessage cfg = properties.message;
                                long cfgAddr = cfg.a;
                                UpbArena cfgArena = cfg.c;
                                long cfgArenaAddr = cfgArena.a;
                                long responseExtId = ReviewExtensionHolder.extensionId;
                                UpbMiniTable responseTable = VaultTable.table;
                                long extData = UpbMessage.jniGetExtension(cfgAddr, responseExtId, cfgArenaAddr);
                                UpbMessage extMessage;
                                if (extData == 0L) {
                                    extMessage = null;
                                } else {
                                    extMessage = new UpbMessage(extData, responseTable, cfgArena);
                                }
                                if (extMessage == null) {
                                    response = ResponseDefaultHolder.defaultInstance;
                                } else {
                                    response = new ResponseMessage(extMessage);
                                }
                            }
                            // A null or skipped response ends the node without building anything.
                            if (response == null || shouldSkipVeContainer(response)) {
                                continue;
                            }
                            // The element is built before the directives test below, so a node
                            // dropped by that test still has its element cached.
                            element = getVeContainerAndTrackNode(nodeId, response, extraCache);
                            UpbMessage responseMsg = response.message;
                            long responseAddr = responseMsg.a;
                            UpbArena responseArena = responseMsg.c;
                            long responseArenaAddr = responseArena.a;
                            long quxExtId = ExtensionHolderThree.extensionId;
                            UpbMiniTable quxTable = MiniTableHolderEight.table;
                            long quxAddr = UpbMessage.jniGetExtension(responseAddr, quxExtId, responseArenaAddr);
                            UpbMessage quxMessage;
                            if (quxAddr == 0L) {
                                quxMessage = null;
                            } else {
                                quxMessage = new UpbMessage(quxAddr, quxTable, responseArena);
                            }
                            // The directives are the child of the response's extension, read again
                            // from native memory.
                            IotaMessage directives = (quxMessage == null ? EmptyHolderThree.DEFAULT : new QuxMessage(quxMessage)).getCachedChild();
                            // Both a directives child and an element are needed before tracking
                            // and attaching.
                            if (directives == null || directives.cachedChild == null && (Memory.peekByte(directives.address + 8L) & 8) == 0
                                    || element == null) {
                                continue;
                            }
                            // Tracking needs bit 1 of the response's byte at offset 8, the same
                            // bit that decides below whether the response id is decoded or left
                            // empty.
                            if ((Memory.peekByte(response.address + 8L) & 1) != 0) {
                                UpbMessage responseMsg2 = response.message;
                                long responseAddr2 = responseMsg2.a;
                                UpbArena responseArena2 = responseMsg2.c;
                                long quxAddr2 = UpbMessage.jniGetExtension(responseAddr2, quxExtId, responseArena2.a);
                                UpbMessage quxMessage2;
                                if (quxAddr2 == 0L) {
                                    quxMessage2 = null;
                                } else {
                                    quxMessage2 = new UpbMessage(quxAddr2, quxTable, responseArena2);
                                }
                                IotaMessage directives2 = (quxMessage2 == null ? EmptyHolderThree.DEFAULT : new QuxMessage(quxMessage2)).getCachedChild();
                                // -1 means the directives carry no visual element type.
                                int veType;
                                if (directives2 != null && (directives2.cachedChild != null || (Memory.peekByte(directives2.address + 8L) & 8) != 0)
                                        && (Memory.peekByte(directives2.getCachedChild().address + 8L) & 1) != 0) {
                                    // The type is the int at offset 12 of the directives' child,
                                    // read only when bit 1 of that child's byte at offset 8 is
                                    // set.
                                    veType = Memory.peekInt(directives2.getCachedChild().address + 12L, false);
                                } else {
                                    veType = -1;
                                }
                                // Without a type, trackNode is not called, but the element is
                                // still attached below.
                                if (veType != -1) {
                                    UpbMessage responseMsg3 = response.message;
                                    long responseAddr3 = responseMsg3.a;
                                    UpbArena responseArena3 = responseMsg3.c;
                                    long quxAddr3 = UpbMessage.jniGetExtension(responseAddr3, quxExtId, responseArena3.a);
                                    UpbMessage quxMessage3;
                                    if (quxAddr3 == 0L) {
                                        quxMessage3 = null;
                                    } else {
                                        quxMessage3 = new UpbMessage(quxAddr3, quxTable, responseArena3);
                                    }
                                    // As in getVeContainerAndTrackNode, bit 2 of the grandchild's
                                    // byte at offset 8 replaces nodeId with the int at offset 16.
                                    // Only trackNode sees the new value; the element was cached
                                    // under the original id, and the parent lookup reads the
                                    // node's own memory.
                                    if ((Memory.peekByte((quxMessage3 == null ? EmptyHolderThree.DEFAULT : new QuxMessage(quxMessage3)).getCachedChild()
                                            .getCachedChild().address + 8L) & 2) != 0) {
                                        UpbMessage responseMsg4 = response.message;
                                        long responseAddr4 = responseMsg4.a;
                                        UpbArena responseArena4 = responseMsg4.c;
                                        long quxAddr4 = UpbMessage.jniGetExtension(responseAddr4, quxExtId, responseArena4.a);
                                        UpbMessage quxMessage4;
                                        if (quxAddr4 == 0L) {
                                            quxMessage4 = null;
                                        } else {
                                            quxMessage4 = new UpbMessage(quxAddr4, quxTable, responseArena4);
                                        }
                                        nodeId = Memory.peekInt((quxMessage4 == null ? EmptyHolderThree.DEFAULT : new QuxMessage(quxMessage4)).getCachedChild()
                                                .getCachedChild().address + 16L, false);
                                    }
                                    InteractionLogger logger = this.controller;
                                    // Decode and cache the response's string id on first use.
                                    if (response.cachedId == null) {
                                        long responseBase = response.address;
                                        // A set bit 1 means the id field is present; it is decoded
                                        // by jniConvertToShortString and, when that returns null,
                                        // by jniConvertToLongString. A clear bit stores an empty
                                        // string, so the decode is not tried again.
                                        if ((Memory.peekByte(responseBase + 8L) & 1) != 0) {
                                            long fieldAddr = responseBase + ResponseLayout.idField.offset;
                                            String id = UpbMessageValueUtils.jniConvertToShortString(fieldAddr);
                                            if (id == null) {
                                                id = UpbMessageValueUtils.jniConvertToLongString(fieldAddr);
                                            }
                                            response.cachedId = id;
                                        } else {
                                            response.cachedId = "";
                                        }
                                    }
                                    // Registers the node with the controller under the response
                                    // id, the wrapped veType and the possibly replaced node id.
                                    logger.trackNode(response.cachedId, VeTypeHolder.create(veType), nodeId);
                                }
                            }
                        }
                    }

                    if (element != null) {
                        // Bit 2 of the node's byte at offset 8 marks a parent id at offset 16; the
                        // child is attached under the parent's element only when that parent
                        // already has one cached, and that path skips the metadata call.
                        if ((Memory.peekByte(node.address + 8L) & 2) != 0) {
                            LoggedElement parent = getCachedContainer(Memory.peekInt(node.address + 16L, false), extraCache);
                            if (parent != null) {
                                LoggingOptions options = actionContext.options;
                                VisualElement visualElement = element.getVisualElement();
                                InteractionLoggingScreen screen = actionContext.screen;
                                actionContext.logger.attachChild(screen, visualElement, parent.getVisualElement(), options);
                                continue;
                            }
                        }
                        // Otherwise, including when the parent has no element yet, the element is
                        // attached directly to the screen with the screen and options from
                        // actionContext.
                        LoggingOptions options = actionContext.options;
                        VisualElement visualElement = element.getVisualElement();
                        InteractionLoggingScreen screen = actionContext.screen;
                        actionContext.logger.attach(screen, visualElement, options);
                        // This metadata carries only the enabled ElementFlags, like the first part
                        // of buildLoggingMetadata, and never bounds.
                        LoggingMetadataBuilder builder = (LoggingMetadataBuilder) LoggingMetadata.DEFAULT_INSTANCE.createBuilder();
                        ElementFlagsBuilder fb = (ElementFlagsBuilder) ElementFlags.DEFAULT_INSTANCE.createBuilder();
                        fb.copyOnWrite();
                        ElementFlags flags = (ElementFlags) fb.instance;
                        flags.bits |= 1;
                        flags.enabled = true;
                        builder.copyOnWrite();
                        LoggingMetadata meta = (LoggingMetadata) builder.instance;
                        ElementFlags built = (ElementFlags) fb.build();
                        built.getClass();
                        meta.flags = built;
                        meta.bits |= 8;
                        LoggingMetadata metadata = (LoggingMetadata) builder.build();
                        // Logged after attaching, against the same visual element.
                        actionContext.logger.logMetadata(actionContext.screen, element.getVisualElement(), metadata, actionContext.options);
                    }
                }
            }
        }
    }
}
