/*
 * Builds a FlagsMessage2 whose fields come from experiment flags read through the injected
 * DefaultFlagValues, and prepares the shared blocks runtime. buildFlagsMessage fills three scalar
 * fields, builds playback-info and video-info messages from further flags, and attaches them as
 * extensions along with an optional session message. It then copies caller overrides into extras.
 * runInitialization records a baseline latency event whose form depends on one flag, then hands a
 * ConfigureTask to that task's scheduler inside the DataPushSharedEnvironmentInit span.
 * configureRuntime registers elements, completes the static ControllerReadyState.readyFuture and
 * gives the JS module cache, executor registry and logger to the static BlocksRuntimeProxy, so its
 * effects are process-wide rather than per instance.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.JSModuleCache;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds only injected collaborators and keeps no state between calls, so buildFlagsMessage can be
 * called repeatedly and asks the config source for flags again on every call.
 */
public final class DataPushInitializer {
    /**
     * Resolved only inside configureRuntime, so the JSModuleCache is obtained at configuration
     * time rather than at construction.
     */
    private final Provider jsModuleCacheProvider;
    private final NetLatencyLogger latencyLogger;
    /**
     * Source of configSource and startOffset; a null configSource makes every flag read in this
     * class fall back to its default.
     */
    private final DefaultFlagValues flagValues;
    /**
     * Also resolved only in configureRuntime; its result is cast to ExecutorRegistry, so the
     * provider must yield that type.
     */
    private final Provider executorRegistryProvider;
    /**
     * get() is called at the start of every runInitialization, and the resulting ActionLogger
     * supplies the action nonce and records the span around the ConfigureTask.
     */
    private final Provider actionLoggerProvider;

    public DataPushInitializer(
            Provider jsModuleCacheProvider,
            NetLatencyLogger latencyLogger,
            DefaultFlagValues flagValues,
            Provider executorRegistryProvider,
            Provider actionLoggerProvider) {
        this.jsModuleCacheProvider = jsModuleCacheProvider;
        this.latencyLogger = latencyLogger;
        this.flagValues = flagValues;
        this.executorRegistryProvider = executorRegistryProvider;
        this.actionLoggerProvider = actionLoggerProvider;
    }

    /**
     * Returns a new FlagsMessage2 built from scratch on each call. Every field write follows the
     * same protobuf-lite pattern: copyOnWrite, mutate builder.instance, then OR a presence bit
     * into that message's bit field. A null sessionNonce leaves out the session extension.
     * flagOverrides must be non-null and have Integer keys and values, or the casts in the final
     * loop throw ClassCastException.
     */
    public final FlagsMessage2 buildFlagsMessage(Map flagOverrides, Long sessionNonce) {
        FlagsMessageBuilder3 flagsBuilder = (FlagsMessageBuilder3) FlagsMessage2.defaultInstance.createBuilder();
        FlagValues flagValues = this.flagValues;
        int booleanGuard = flagValues.startOffset;
        // The guard reads only touch the registry state and do not affect the result.
        if (booleanGuard + 13 >= 0) {
            boolean guardLoaded = Flags.state.loaded;
        }
        FlagLoadState registryState = Flags.state;
        boolean loaded = registryState.loaded;
        // Read once and reused for all eleven flag lookups below; when it is null every field
        // keeps its default of false, 0 or the empty string.
        LoadingConfigSource configSource = flagValues.configSource;
        // Each flag is looked up by id; a missing flag or a value of another kind falls back to the default.
        boolean enabled;
        if (configSource != null) {
            // getOrLoadConfig is called again for every flag read, not once per buildFlagsMessage
            // call.
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            // A config without experiment flags is replaced by DEFAULT_INSTANCE, so the map lookup
            // below always has an object to read.
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45428544L);
            // In the reads below, valueCase 1 is treated as a Boolean, 2 as a Long and 3 as a
            // String. Example: if flag 45428544 exists but has valueCase 2, enabled becomes false
            // instead of raising an error.
            if (flag != null && flag.valueCase == 1) {
                enabled = (Boolean) flag.value;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        // copyOnWrite makes the builder's instance its own before the direct field writes, so a
        // message already built from this builder is not altered.
        flagsBuilder.copyOnWrite();
        FlagsMessage2 flagsMsg1 = (FlagsMessage2) flagsBuilder.instance;
        // Presence bits in priority are 1 for enabled, 4 for visible and 8 for muted. Each bit is
        // set even when its flag value is false, so after the three writes priority includes 1|4|8
        // = 13.
        flagsMsg1.priority |= 1;
        flagsMsg1.enabled = enabled;
        if (booleanGuard + 16 >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        boolean visible;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45430213L);
            if (flag != null && flag.valueCase == 1) {
                visible = (Boolean) flag.value;
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }
        flagsBuilder.copyOnWrite();
        FlagsMessage2 flagsMsg2 = (FlagsMessage2) flagsBuilder.instance;
        flagsMsg2.priority |= 4;
        flagsMsg2.visible = visible;
        if (booleanGuard + 24 >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        boolean muted;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45712556L);
            if (flag != null && flag.valueCase == 1) {
                muted = (Boolean) flag.value;
            } else {
                muted = false;
            }
        } else {
            muted = false;
        }
        flagsBuilder.copyOnWrite();
        FlagsMessage2 flagsMsg3 = (FlagsMessage2) flagsBuilder.instance;
        flagsMsg3.priority |= 8;
        flagsMsg3.muted = muted;
        // The extension descriptor is fetched here but is checked against FlagsMessage2 only when
        // the extension is attached.
        bdhp playbackInfoExtension = PlaybackInfoMessage.playbackInfoExtension;
        // Playback fields are collected on their own builder and attached as one extension value
        // once all four are written.
        PlaybackInfoMessageBuilder playbackInfoBuilder = (PlaybackInfoMessageBuilder) PlaybackInfoMessage.defaultInstance.createBuilder();
        if (booleanGuard + 5 >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        boolean autoPlay;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45399471L);
            if (flag != null && flag.valueCase == 1) {
                autoPlay = (Boolean) flag.value;
            } else {
                autoPlay = false;
            }
        } else {
            autoPlay = false;
        }
        playbackInfoBuilder.copyOnWrite();
        PlaybackInfoMessage playbackInfoMsg1 = (PlaybackInfoMessage) playbackInfoBuilder.instance;
        // Playback presence bits are 1 for autoPlay, 2 for looping, 4 for positionMs and 128 for
        // live; all four are always set, giving 135 in bitField.
        playbackInfoMsg1.bitField |= 1;
        playbackInfoMsg1.autoPlay = autoPlay;
        if (booleanGuard + 2 >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        boolean looping;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45370239L);
            if (flag != null && flag.valueCase == 1) {
                looping = (Boolean) flag.value;
            } else {
                looping = false;
            }
        } else {
            looping = false;
        }
        playbackInfoBuilder.copyOnWrite();
        PlaybackInfoMessage playbackInfoMsg2 = (PlaybackInfoMessage) playbackInfoBuilder.instance;
        playbackInfoMsg2.bitField |= 2;
        playbackInfoMsg2.looping = looping;
        // longGuard starts from the same startOffset and, like booleanGuard, only gates the guard
        // reads.
        int longGuard = flagValues.startOffset;
        if (longGuard >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        long positionMs;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45370410L);
            // This flag must carry a Long (valueCase 2); a boolean-valued flag here yields 0.
            if (flag != null && flag.valueCase == 2) {
                positionMs = (Long) flag.value;
            } else {
                positionMs = 0L;
            }
        } else {
            positionMs = 0L;
        }
        playbackInfoBuilder.copyOnWrite();
        PlaybackInfoMessage playbackInfoMsg3 = (PlaybackInfoMessage) playbackInfoBuilder.instance;
        playbackInfoMsg3.bitField |= 4;
        playbackInfoMsg3.positionMs = positionMs;
        if (booleanGuard + 26 >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        boolean live;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45868566L);
            if (flag != null && flag.valueCase == 1) {
                live = (Boolean) flag.value;
            } else {
                live = false;
            }
        } else {
            live = false;
        }
        playbackInfoBuilder.copyOnWrite();
        PlaybackInfoMessage playbackInfoMsg4 = (PlaybackInfoMessage) playbackInfoBuilder.instance;
        playbackInfoMsg4.bitField |= 128;
        playbackInfoMsg4.live = live;
        // Building freezes the playback message, so it has to come after all four field writes.
        PlaybackInfoMessage playbackInfo = (PlaybackInfoMessage) playbackInfoBuilder.build();
        // The extension's a field must be the very same FlagsMessage2 default instance (reference
        // comparison). Otherwise the extension belongs to another message type, and
        // IllegalArgumentException is thrown before anything is written.
        bdhp extensionLite = GeneratedMessageLite.checkIsLite(playbackInfoExtension);
        if (extensionLite.a != flagsBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // copyOnWrite precedes the extension write for the same reason it precedes the field
        // writes.
        flagsBuilder.copyOnWrite();
        flagsBuilder.a().l(extensionLite.d, extensionLite.c(playbackInfo));
        bdhp videoInfoExtension = VideoInfoContainerMessage.videoInfoExtension;
        VideoInfoContainerMessageBuilder videoInfoContainerBuilder = (VideoInfoContainerMessageBuilder) VideoInfoContainerMessage.defaultInstance.createBuilder();
        // The video info is built separately, then nested in a container message, and only the
        // container is attached as the extension.
        VideoInfoMessageBuilder videoInfoBuilder = (VideoInfoMessageBuilder) VideoInfoMessage.defaultInstance.createBuilder();
        videoInfoBuilder.copyOnWrite();
        VideoInfoMessage videoInfoMsg1 = (VideoInfoMessage) videoInfoBuilder.instance;
        // height is fixed at 2 rather than read from a flag. width is OR-ed with a distinct bit
        // (1, 2, 8, 16, 32) as each video field is written.
        videoInfoMsg1.height = 2;
        videoInfoMsg1.width |= 1;
        if (flagValues.startOffset >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        // title keeps its initial empty value unless the flag exists, holds a String (valueCase
        // 3), and that value is non-null.
        String title = "";
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45401853L);
            if (flag != null) {
                String flagText;
                if (flag.valueCase == 3) {
                    flagText = (String) flag.value;
                } else {
                    flagText = "";
                }
                // Guards against a String-case flag whose stored value is null; title then keeps
                // its initial value.
                if (flagText != null) {
                    title = flagText;
                }
            }
        }
        videoInfoBuilder.copyOnWrite();
        VideoInfoMessage videoInfoMsg2 = (VideoInfoMessage) videoInfoBuilder.instance;
        // A null check by getClass(). It cannot fail here, because title is only ever assigned
        // non-null text.
        title.getClass();
        videoInfoMsg2.width |= 2;
        videoInfoMsg2.title = title;
        if (booleanGuard + 12 >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        boolean isLive;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45427956L);
            if (flag != null && flag.valueCase == 1) {
                isLive = (Boolean) flag.value;
            } else {
                isLive = false;
            }
        } else {
            isLive = false;
        }
        videoInfoBuilder.copyOnWrite();
        VideoInfoMessage videoInfoMsg3 = (VideoInfoMessage) videoInfoBuilder.instance;
        videoInfoMsg3.width |= 8;
        videoInfoMsg3.isLive = isLive;
        longGuard += 4;
        if (longGuard >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        long sizeBytes;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45429070L);
            // sizeBytes, like positionMs, needs a Long-valued flag (valueCase 2) and is otherwise
            // 0.
            if (flag != null && flag.valueCase == 2) {
                sizeBytes = (Long) flag.value;
            } else {
                sizeBytes = 0L;
            }
        } else {
            sizeBytes = 0L;
        }
        videoInfoBuilder.copyOnWrite();
        VideoInfoMessage videoInfoMsg4 = (VideoInfoMessage) videoInfoBuilder.instance;
        videoInfoMsg4.width |= 16;
        videoInfoMsg4.sizeBytes = sizeBytes;
        booleanGuard += 22;
        if (booleanGuard >= 0) {
            boolean guardLoaded = registryState.loaded;
        }
        loaded = registryState.loaded;
        boolean isHd;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45670892L);
            if (flag != null && flag.valueCase == 1) {
                isHd = (Boolean) flag.value;
            } else {
                isHd = false;
            }
        } else {
            isHd = false;
        }
        videoInfoBuilder.copyOnWrite();
        VideoInfoMessage videoInfoMsg5 = (VideoInfoMessage) videoInfoBuilder.instance;
        videoInfoMsg5.width |= 32;
        videoInfoMsg5.isHd = isHd;
        // The container receives the fully built VideoInfoMessage, so later changes to
        // videoInfoBuilder would not reach it.
        videoInfoContainerBuilder.copyOnWrite();
        VideoInfoContainerMessage videoInfoContainerMsg1 = (VideoInfoContainerMessage) videoInfoContainerBuilder.instance;
        VideoInfoMessage videoInfo1 = (VideoInfoMessage) videoInfoBuilder.build();
        videoInfo1.getClass();
        videoInfoContainerMsg1.videoInfo = videoInfo1;
        // Container bit 2 marks videoInfo as set.
        videoInfoContainerMsg1.flags |= 2;
        VideoInfoContainerMessage videoInfoContainer = (VideoInfoContainerMessage) videoInfoContainerBuilder.build();
        // The same containing-type check as for the playback extension.
        bdhp extensionLite2 = GeneratedMessageLite.checkIsLite(videoInfoExtension);
        if (extensionLite2.a != flagsBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        flagsBuilder.copyOnWrite();
        flagsBuilder.a().l(extensionLite2.d, extensionLite2.c(videoInfoContainer));
        // The session extension is added only for a non-null nonce. Its timestamp is the nonce
        // value itself, so a nonce of 42 gives timestamp 42 with index bit 1 set.
        if (sessionNonce != null) {
            bdhp sessionExtension = ExtensionMessage.sessionExtension;
            ExtensionMessageBuilder sessionBuilder = (ExtensionMessageBuilder) ExtensionMessage.defaultInstance.createBuilder();
            long timestamp = sessionNonce.longValue();
            sessionBuilder.copyOnWrite();
            ExtensionMessage extensionMsg1 = (ExtensionMessage) sessionBuilder.instance;
            extensionMsg1.index |= 1;
            extensionMsg1.timestamp = timestamp;
            ExtensionMessage extensionMsg2 = (ExtensionMessage) sessionBuilder.build();
            bdhp sessionLite = GeneratedMessageLite.checkIsLite(sessionExtension);
            if (sessionLite.a != flagsBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            flagsBuilder.copyOnWrite();
            flagsBuilder.a().l(sessionLite.d, sessionLite.c(extensionMsg2));
        }
        // An entry is skipped when its key or value is null or when the key equals the value. For
        // example, overrides {3=3, 5=7} store only 5=7 in extras.
        Set<Map.Entry> entries = flagOverrides.entrySet();
        for (Map.Entry entry : entries) {
            if (entry.getKey() != null &&
                    entry.getValue() != null &&
                    !((Integer) entry.getKey()).equals(entry.getValue())) {
                Integer override = (Integer) entry.getKey();
                int flagId = override.intValue();
                Integer originalValue = (Integer) entry.getValue();
                int originalId = originalValue.intValue();
                flagsBuilder.copyOnWrite();
                FlagsMessage2 flagsMsg5 = (FlagsMessage2) flagsBuilder.instance;
                bdir extras = flagsMsg5.extras;
                // When extras.b is false, extras is first replaced by a new bdir before the put:
                // an empty one if extras is empty, otherwise one built from the current extras.
                if (!extras.b) {
                    flagsMsg5.extras = extras.isEmpty() ? new bdir() : new bdir(extras);
                }
                flagsMsg5.extras.put(override, originalValue);
            }
        }
        // Built only after all extensions and extras are written; the builder is not kept after
        // this call.
        return (FlagsMessage2) flagsBuilder.build();
    }

    /**
     * First logs a baseline latency event. If flag 45400147 is present and true, the baseline goes
     * under a fresh action nonce and an action event carrying that nonce follows. Otherwise,
     * including when there is no config source, the baseline is logged for
     * LATENCY_ACTION_BLOCKS_PERFORMANCE with an empty string. The ConfigureTask then runs inside
     * the DataPushSharedEnvironmentInit span.
     */
    public final void runInitialization() {
        // A logger is fetched per call. The same instance is passed to ConfigureTask and also
        // opens and closes the span around it.
        ActionLogger logger = (ActionLogger) this.actionLoggerProvider.get();
        FlagValues flagValues = this.flagValues;
        if (flagValues.startOffset + 7 >= 0) {
            boolean guardLoaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        LoadingConfigSource configSource = flagValues.configSource;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getOrLoadConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45400147L);
            // Only a present boolean flag whose value is true takes the nonce path; a flag with
            // any other valueCase falls to the else branch.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // The nonce comes from the logger's supplier and is used both for logBaseline and
                // as the event's actionName, so both records carry the same nonce.
                String actionNonce = (String) logger.actionNonceSupplier.get();
                NetLatencyLogger netLatencyLogger = this.latencyLogger;
                netLatencyLogger.logBaseline(actionNonce);
                ActionEventBuilder actionEventBuilder = (ActionEventBuilder) ActionEvent.defaultInstance.createBuilder();
                LatencyAction action = LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE;
                actionEventBuilder.copyOnWrite();
                ActionEvent actionEvent1 = (ActionEvent) actionEventBuilder.instance;
                // The event stores the enum's number with presence bit 4, and further down the
                // nonce as actionName with bit 8.
                actionEvent1.action = action.number;
                actionEvent1.bitField |= 4;
                actionEventBuilder.copyOnWrite();
                ActionEvent actionEvent2 = (ActionEvent) actionEventBuilder.instance;
                // getClass() throws NullPointerException if the supplier returned a null nonce,
                // before actionName is set.
                actionNonce.getClass();
                actionEvent2.bitField |= 8;
                actionEvent2.actionName = actionNonce;
                netLatencyLogger.logActionInfo((ActionEvent) actionEventBuilder.build());
            } else {
                // Fallback baseline keyed by the action enum rather than by a nonce.
                LatencyAction latencyAction = LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE;
                this.latencyLogger.logBaseline(latencyAction, "");
            }
        } else {
            // The same fallback applies when no config source is available.
            LatencyAction latencyAction = LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE;
            this.latencyLogger.logBaseline(latencyAction, "");
        }
        // ConfigureTask is given this initializer and the logger; the next lines hand its task to
        // its own scheduler.
        ConfigureTask configureTask = new ConfigureTask(this, logger);
        logger.startLatencyActionSpan("DataPushSharedEnvironmentInit");
        configureTask.scheduler.configureRuntime(configureTask.task);
        // endLatencyActionSpan reports whether the span should be recorded, and the span is logged
        // only when it returns true.
        boolean instrument = logger.endLatencyActionSpan("DataPushSharedEnvironmentInit");
        if (instrument) {
            logger.logLatencyActionSpan("DataPushSharedEnvironmentInit");
        }
    }

    /**
     * Runs registration before completing readyFuture, so code waiting on that future sees the
     * registry already populated. Both providers are resolved here on every call, and the given
     * logger becomes the BlocksRuntimeProxy logger.
     */
    public final void configureRuntime(ActionLogger actionLogger) {
        ActionLogger logger = actionLogger;
        // Opens the DataPushSharedEnvironmentInit span on the given logger; this method does not
        // end it.
        logger.startLatencyActionSpan("DataPushSharedEnvironmentInit");
        SettableFuture future = ControllerReadyState.readyFuture;
        ElementsRegistry.register(ElementsRegistry.registry, "elements");
        // Completes the static readyFuture with null. On a second call SettableFuture.set returns
        // false, and the future keeps its first value.
        ControllerReadyState.readyFuture.set(null);
        Provider contextSupplier = this.jsModuleCacheProvider;
        // Each call resolves the provider again and replaces the proxy's JS module cache with the
        // result.
        BlocksRuntimeProxy.setJsModuleCache((JSModuleCache) contextSupplier.get());
        Provider contextSupplier2 = this.executorRegistryProvider;
        BlocksRuntimeProxy.setExecutorRegistry((ExecutorRegistry) contextSupplier2.get());
        BlocksRuntimeProxy.setLogger(logger);
    }
}
