/*
 * Static helpers that ad scheduling code calls to classify an ad break, decide whether ads are
 * enabled, send trigger commands and compute a break's start offset. Most decisions combine values
 * looked up by key in a slot's or layout's client metadata with server flags from a
 * LoadingConfigSource. That source is read from its cached config or, when the cache is null, by
 * blocking on configFuture until a first value arrives. The flag extension on a MediaMessage
 * renderer is decoded the same way in hasAdFlagEnabled and isAdBreakEnabled. No state is kept
 * between calls, but collectAdEntries drains the queue it is given, so a queue from
 * buildEntryQueue is used up by one call with triggerType 0.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class AdBreakUtils {
    /**
     * Layout metadata takes precedence over slot metadata. An InstreamAdBreak on the layout
     * decides the type through its renderer model, and only when it is absent is a
     * BreakPositionValue on the slot returned as is. With neither key present the call throws
     * IllegalArgumentException, so callers such as getMidrollOffset must only reach it for slots
     * or layouts that carry one of these keys.
     */
    public static AdBreakPosition resolveBreakType(AbstractAdSlot adSlot, AdLayout adLayout) {
        if (((AdClientMetadata) adLayout.getClientMetadata()).valueMap.containsKey(InstreamAdBreakValue.class)) {
            return InstreamAdBreak.getBreakType(((InstreamAdBreak) adLayout.getClientMetadata().getValueFor(InstreamAdBreakValue.class)).rendererModel);
        } else if (((AdClientMetadata) adSlot.getClientMetadata()).valueMap.containsKey(BreakPositionValue.class)) {
            return (AdBreakPosition) adSlot.getClientMetadata().getValueFor(BreakPositionValue.class);
        } else {
            throw new IllegalArgumentException("Unable to get a valid break type for an instream ad.");
        }
    }

    /**
     * Each cue point of the ad's triggers is turned into zero or more entries by
     * CuePointFlattener, and the entries are gathered in a PriorityQueue made by
     * PriorityQueueSupplier. Polling order therefore follows that queue's ordering, not the order
     * of the cue point list. An ad with null triggers gets an empty queue rather than null, so
     * callers can always poll it or test isEmpty.
     */
    public static PriorityQueue buildEntryQueue(MediaAd mediaAd) {
        if (mediaAd.getTriggers() == null) {
            return new PriorityQueue();
        }
        return (PriorityQueue) Collection$_EL.stream(mediaAd.getTriggers().cuePoints).flatMap(new CuePointFlattener(mediaAd)).collect(Collectors.toCollection(new PriorityQueueSupplier()));
    }

    /**
     * Returns true only when four checks all pass: the server flag adBreakFlagsEnabled is set, the
     * slot has a MediaMessageValue, bit 2 is set in the message's bitField0, and the message
     * carries an AdBreakFlags extension whose enabled field is set. A null configCache does not
     * fail; it falls back to ServerConfig.DEFAULT_INSTANCE. Unlike isAdBreakEnabled, this method
     * never consults the unconditional field.
     */
    public static boolean hasAdFlagEnabled(AbstractAdSlot adSlot, LoadingConfigSource configCache) {
        ServerConfig serverConfig;
        if (configCache != null) {
            // Uses the cached config, or falls back to a blocking read of the config stream.
            ClientConfig config;
            if (configCache.config == null) {
                bvkf configStream = configCache.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                // The observer is subscribed before blockingGet waits on it. A
                // NullPointerException passes through unchanged. Any other throwable is first
                // checked by Exceptions.throwIfFatal, then reported to ErrorReporter6.onError, and
                // finally rethrown as the cause of a new NullPointerException, so callers only
                // ever see that one exception type.
                try {
                    bvlt onSubscribeHook = ErrorReporter6.t;
                    configStream.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Blocks the calling thread until the observer yields a value, so every call made
                // while the cache is null pays this wait.
                Object emitted = subscriber.blockingGet();
                // An empty read falls back to ClientConfig.DEFAULT_INSTANCE.
                config = (ClientConfig) (emitted != null ? emitted : defaultConfig);
            } else {
                config = configCache.config;
            }
            // The config is read again here for use, so when the cache is empty this path
            // subscribes and blocks a second time.
            if (config != null) {
                ClientConfig currentConfig;
                if (configCache.config == null) {
                    bvkf configStream = configCache.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt onSubscribeHook = ErrorReporter6.t;
                        configStream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object emitted = subscriber.blockingGet();
                    currentConfig = (ClientConfig) (emitted != null ? emitted : defaultConfig);
                } else {
                    currentConfig = configCache.config;
                }
                serverConfig = currentConfig.serverConfig;
                // A config without a serverConfig is treated as ServerConfig.DEFAULT_INSTANCE, so
                // a missing field reads as that instance's flag values.
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        // The metadata key is checked before getValueFor, so a slot without a MediaMessage returns
        // false instead of asking for a value it lacks.
        if (serverConfig.adBreakFlagsEnabled && ((AdClientMetadata) adSlot.getClientMetadata()).valueMap.containsKey(MediaMessageValue.class)) {
            MediaMessage mediaMessage = (MediaMessage) adSlot.getClientMetadata().getValueFor(MediaMessageValue.class);
            // Only a non-null message with bit 2 of bitField0 set is inspected; any other message
            // falls straight to the final false.
            if (mediaMessage != null && (mediaMessage.bitField0 & 2) != 0) {
                // Reads the flags extension from the message's renderer.
                ExtendableRenderer renderer = mediaMessage.renderer;
                // A null renderer is replaced by its default instance, so the extension lookup
                // below runs against an empty message instead of failing.
                if (renderer == null) {
                    renderer = ExtendableRenderer.DEFAULT_INSTANCE;
                }
                bdhp extension = AdBreakFlagsExtensions.flagsExtension;
                Object value = null;
                if (renderer != null) {
                    bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
                    // checkIsLite together with this comparison rejects an extension declared for
                    // another message type, throwing IllegalArgumentException before anything is
                    // read.
                    if (checkedExtension.a != renderer.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // This is a presence check. When the extension is absent, value stays null,
                    // the cast below yields a null AdBreakFlags, and the method returns false.
                    if (renderer.p.m(checkedExtension.d)) {
                        bdhp liteExtension = GeneratedMessageLite.checkIsLite(extension);
                        if (liteExtension.a != renderer.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensions = renderer.p;
                        bdho descriptor = liteExtension.d;
                        bdjq fields = extensions.b;
                        if (!fields.c && !fields.e) {
                            fields.a();
                        }
                        // Finds the descriptor's entry. A negative index leaves value null, which
                        // later selects liteExtension.b as the fallback.
                        int index = fields.b(descriptor);
                        if (index >= 0) {
                            value = ((bdjn) fields.a[index]).a;
                        }
                        // A LazyField wrapper is replaced by its d field before conversion.
                        if (value instanceof LazyField) {
                            LazyField lazyField = (LazyField) value;
                            value = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyField.d;
                            } catch (InvalidProtocolBufferException e) {
                                byte unusedByte = lazyField.b.b;
                                value = lazyField.a;
                            }
                        }
                        // A missing entry takes liteExtension.b directly, while a stored entry is
                        // passed through liteExtension.b(value) before the cast to AdBreakFlags.
                        if (value == null) {
                            value = liteExtension.b;
                        } else {
                            value = liteExtension.b(value);
                        }
                    }
                }
                // The cast assumes the extension holds an AdBreakFlags. A null result and a result
                // with enabled set to false both end in the final false.
                AdBreakFlags adBreakFlags = (AdBreakFlags) value;
                if (adBreakFlags != null && adBreakFlags.enabled) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Either source is enough: a MediaMessage whose flags pass isAdBreakEnabled, or an
     * AdBreakResponseModel with at least one renderer accepted by BreakMatchPredicate. Because ||
     * short-circuits, the response path, and any config read it performs, only runs when the
     * message path fails.
     */
    public static boolean hasAdsToPlay(AbstractAdSlot adSlot, LoadingConfigSource configCache) {
        return (((AdClientMetadata) adSlot.getClientMetadata()).valueMap.containsKey(MediaMessageValue.class) && isAdBreakEnabled((MediaMessage) adSlot.getClientMetadata().getValueFor(MediaMessageValue.class), configCache)) || (((AdClientMetadata) adSlot.getClientMetadata()).valueMap.containsKey(AdBreakResponseValue.class) && hasMatchingAdBreak((AdBreakResponseModel) adSlot.getClientMetadata().getValueFor(AdBreakResponseValue.class), configCache));
    }

    /**
     * A null model or a null renderer list gives false. An empty list also gives false, because
     * anyMatch on an empty stream is false. Each renderer is tested by a BreakMatchPredicate built
     * with configCache, and testing stops at the first match.
     */
    public static boolean hasMatchingAdBreak(AdBreakResponseModel adBreakResponseModel, LoadingConfigSource configCache) {
        if (adBreakResponseModel == null || adBreakResponseModel.getAdRenderers() == null) {
            return false;
        }
        ImmutableList adRenderers = adBreakResponseModel.getAdRenderers();
        return Collection$_EL.stream(adRenderers).anyMatch(new BreakMatchPredicate(configCache));
    }

    /**
     * Decodes the flags extension the same way as hasAdFlagEnabled but applies a different rule
     * afterwards. Flags marked unconditional return true without reading any configuration.
     * Otherwise both the server flag adBreakFlagsEnabled and the flags' enabled field must be set.
     * For example, flags with unconditional false and enabled true, combined with a server config
     * whose adBreakFlagsEnabled is false, give false. A null message, bit 2 clear, or a missing
     * extension all give false.
     */
    public static boolean isAdBreakEnabled(MediaMessage mediaMessage, LoadingConfigSource configCache) {
        if (mediaMessage != null && (mediaMessage.bitField0 & 2) != 0) {
            // Reads the flags extension from the message's renderer.
            ExtendableRenderer renderer = mediaMessage.renderer;
            if (renderer == null) {
                renderer = ExtendableRenderer.DEFAULT_INSTANCE;
            }
            bdhp extension = AdBreakFlagsExtensions.flagsExtension;
            Object value = null;
            if (renderer != null) {
                bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
                if (checkedExtension.a != renderer.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // When this presence check fails, value stays null and the null check on
                // adBreakFlags below returns false.
                if (renderer.p.m(checkedExtension.d)) {
                    bdhp liteExtension = GeneratedMessageLite.checkIsLite(extension);
                    if (liteExtension.a != renderer.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe extensions = renderer.p;
                    bdho descriptor = liteExtension.d;
                    bdjq fields = extensions.b;
                    if (!fields.c && !fields.e) {
                        fields.a();
                    }
                    int index = fields.b(descriptor);
                    if (index >= 0) {
                        value = ((bdjn) fields.a[index]).a;
                    }
                    if (value instanceof LazyField) {
                        LazyField lazyField = (LazyField) value;
                        value = lazyField;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyField.d;
                        } catch (InvalidProtocolBufferException e) {
                            byte unusedByte = lazyField.b.b;
                            value = lazyField.a;
                        }
                    }
                    if (value == null) {
                        value = liteExtension.b;
                    } else {
                        value = liteExtension.b(value);
                    }
                }
            }
            AdBreakFlags adBreakFlags = (AdBreakFlags) value;
            if (adBreakFlags != null) {
                // Configuration is read only on this branch, so unconditional flags never block on
                // configFuture.
                if (!adBreakFlags.unconditional) {
                    ServerConfig serverConfig;
                    if (configCache != null) {
                        // Uses the cached config, or falls back to a blocking read of the config stream.
                        ClientConfig config;
                        if (configCache.config == null) {
                            bvkf configStream = configCache.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver subscriber = new FirstValueObserver();
                            try {
                                bvlt onSubscribeHook = ErrorReporter6.t;
                                configStream.e(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object emitted = subscriber.blockingGet();
                            config = (ClientConfig) (emitted != null ? emitted : defaultConfig);
                        } else {
                            config = configCache.config;
                        }
                        if (config != null) {
                            ClientConfig currentConfig;
                            if (configCache.config == null) {
                                bvkf configStream = configCache.configFuture;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver subscriber = new FirstValueObserver();
                                try {
                                    bvlt onSubscribeHook = ErrorReporter6.t;
                                    configStream.e(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object emitted = subscriber.blockingGet();
                                currentConfig = (ClientConfig) (emitted != null ? emitted : defaultConfig);
                            } else {
                                currentConfig = configCache.config;
                            }
                            serverConfig = currentConfig.serverConfig;
                            if (serverConfig == null) {
                                serverConfig = ServerConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                    // Both flags are required. For example, a server flag of true with enabled
                    // false still returns false.
                    if (!serverConfig.adBreakFlagsEnabled || !adBreakFlags.enabled) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * TextUtils.isEmpty treats both null and the empty string as empty. In that case the listener
     * receives an AdError with code 52 and event type 10 for this slot and layout, and the method
     * returns false so the caller can skip scheduling. A non-empty value returns true and sends no
     * event.
     */
    public static boolean validateContentCpn(String contentCpn, AdEventListener adEventListener, AbstractAdSlot adSlot, AdLayout adLayout) {
        if (!TextUtils.isEmpty(contentCpn)) {
            return true;
        }
        adEventListener.onAdEvent(adSlot, adLayout, new AdError("ContentCpn is null or empty when scheduling ads", 52), 10);
        return false;
    }

    /**
     * Gathers the trigger commands for one trigger type and hands them to commandRouter in a
     * single dispatchCommands call. Type 0 drains the cue entries of priorityQueue and, for a
     * LocalVideoAd when skipLocalVideoTriggers is false, adds local video triggers. Type 1 adds
     * entry triggers. Type 2 adds expiration triggers, plus fullscreen and default triggers when
     * their flags apply. Type 4 adds fulfillment triggers. Any other value, 3 included, collects
     * nothing, and an empty list is never dispatched.
     */
    public static void collectAdEntries(PriorityQueue priorityQueue, MediaAd mediaAd, int triggerType, CommandRouter commandRouter, boolean skipLocalVideoTriggers, PlayerMode playerMode, LoadingConfigSource configCache) {
        boolean includeFullscreen;
        boolean includeDefault;
        boolean includeLocalVideoDefault;
        // Null triggers return before any config read or dispatch, leaving priorityQueue
        // untouched.
        if (mediaAd.getTriggers() == null) {
            return;
        }
        ArrayList commands = new ArrayList();
        // A null mode counts as DEFAULT, so the two default-mode flags can still apply.
        if (playerMode == null) {
            playerMode = PlayerMode.DEFAULT;
        }
        // Each flag uses the cached config, or falls back to a blocking read of the config stream.
        ClientConfig fullscreenConfig;
        // configCache is read here without a null check, so this method needs a non-null source.
        // Each of the three flags repeats this lookup, so an empty cache means three blocking
        // reads.
        if (configCache.config == null) {
            bvkf configStream = configCache.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver subscriber = new FirstValueObserver();
            try {
                bvlt onSubscribeHook = ErrorReporter6.t;
                configStream.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object emitted = subscriber.blockingGet();
            fullscreenConfig = (ClientConfig) (emitted != null ? emitted : defaultConfig);
        } else {
            fullscreenConfig = configCache.config;
        }
        ServerConfig fullscreenServerConfig = fullscreenConfig.serverConfig;
        // Fullscreen triggers need both the server's fullscreenEnabled flag and playerMode
        // FULLSCREEN. A missing serverConfig falls back to the default instance's flag.
        if ((fullscreenServerConfig == null ? ServerConfig.DEFAULT_INSTANCE : fullscreenServerConfig).fullscreenEnabled && playerMode == PlayerMode.FULLSCREEN) {
            includeFullscreen = true;
        } else {
            includeFullscreen = false;
        }
        ClientConfig defaultModeConfig;
        if (configCache.config == null) {
            bvkf configStream = configCache.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver subscriber = new FirstValueObserver();
            try {
                bvlt onSubscribeHook = ErrorReporter6.t;
                configStream.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object emitted = subscriber.blockingGet();
            defaultModeConfig = (ClientConfig) (emitted != null ? emitted : defaultConfig);
        } else {
            defaultModeConfig = configCache.config;
        }
        ServerConfig defaultModeServerConfig = defaultModeConfig.serverConfig;
        // defaultModeEnabled controls whether defaultTriggers are added for type 2, and it only
        // applies when playerMode is DEFAULT.
        if ((defaultModeServerConfig == null ? ServerConfig.DEFAULT_INSTANCE : defaultModeServerConfig).defaultModeEnabled && playerMode == PlayerMode.DEFAULT) {
            includeDefault = true;
        } else {
            includeDefault = false;
        }
        ClientConfig extraDefaultConfig;
        if (configCache.config == null) {
            bvkf configStream = configCache.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver subscriber = new FirstValueObserver();
            try {
                bvlt onSubscribeHook = ErrorReporter6.t;
                configStream.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object emitted = subscriber.blockingGet();
            extraDefaultConfig = (ClientConfig) (emitted != null ? emitted : defaultConfig);
        } else {
            extraDefaultConfig = configCache.config;
        }
        ServerConfig extraDefaultServerConfig = extraDefaultConfig.serverConfig;
        // extraDefaultEnabled controls whether localVideoDefaultTriggers are added for type 0,
        // again only in DEFAULT mode.
        if ((extraDefaultServerConfig == null ? ServerConfig.DEFAULT_INSTANCE : extraDefaultServerConfig).extraDefaultEnabled && playerMode == PlayerMode.DEFAULT) {
            includeLocalVideoDefault = true;
        } else {
            includeLocalVideoDefault = false;
        }
        switch (triggerType) {
            case 0:
                // Polling empties the caller's queue, taking each CueEntry's config in the queue's
                // order. A second call with the same queue adds none of these entries.
                while (!priorityQueue.isEmpty()) {
                    commands.add(((CueEntry) priorityQueue.poll()).config);
                }
                // Local video triggers are appended after the cue entries, and
                // localVideoDefaultTriggers only follow them when includeLocalVideoDefault is set.
                if ((mediaAd instanceof LocalVideoAd) && !skipLocalVideoTriggers) {
                    commands.addAll(mediaAd.getTriggers().localVideoTriggers);
                    if (includeLocalVideoDefault) {
                        commands.addAll(mediaAd.getTriggers().localVideoDefaultTriggers);
                        break;
                    }
                }
                break;
            case 1:
                commands.addAll(mediaAd.getTriggers().entryTriggers);
                break;
            case 2:
                // For type 2, dispatchCommands receives expiration triggers first, then fullscreen
                // triggers, then default triggers.
                commands.addAll(mediaAd.getTriggers().expirationTriggers);
                if (includeFullscreen) {
                    commands.addAll(mediaAd.getTriggers().fullscreenTriggers);
                }
                if (includeDefault) {
                    commands.addAll(mediaAd.getTriggers().defaultTriggers);
                    break;
                }
                break;
            case 4:
                commands.addAll(mediaAd.getTriggers().fulfillmentTriggers);
                break;
        }
        if (!commands.isEmpty()) {
            commandRouter.dispatchCommands(commands);
        }
    }

    /**
     * Returns an offset in milliseconds, or -1. An InstreamAdBreak on the layout decides the
     * result on its own. Otherwise the break type's ordinal selects the case, so the results below
     * depend on the declaration order of the AdBreakPosition constants.
     */
    public static Long getMidrollOffset(AbstractAdSlot adSlot, AdLayout adLayout, LoadingConfigSource configCache) {
        if (((AdClientMetadata) adLayout.getClientMetadata()).valueMap.containsKey(InstreamAdBreakValue.class)) {
            AdBreakRenderer2 adBreakRenderer2 = ((InstreamAdBreak) adLayout.getClientMetadata().getValueFor(InstreamAdBreakValue.class)).rendererModel.renderer;
            int rendererType = adBreakRenderer2.rendererType;
            int fromCode = AdBreakRendererType.fromCode(rendererType);
            // Renderer type 4 gives -1. Any other type returns startOffsetMs clamped at zero, so a
            // renderer offset of -500 gives 0 and an offset of 30000 gives 30000.
            if (fromCode != 0 && fromCode == 4) {
                return -1L;
            }
            return Long.valueOf(Math.max(adBreakRenderer2.startOffsetMs, 0));
        }
        // This is only reached when the layout has no InstreamAdBreak, so resolveBreakType uses
        // the slot's BreakPositionValue or throws.
        switch (resolveBreakType(adSlot, adLayout).ordinal()) {
            case 0:
                return 0L;
            case 1:
                // The first entry trigger that is an AdPlaybackInfo supplies its state's
                // positionMs, and later triggers are ignored. For example, triggers [X,
                // AdPlaybackInfo at 45000] return 45000.
                List entryTriggers = adSlot.getEntryTriggers();
                int size = entryTriggers.size();
                int index = 0;
                while (index < size) {
                    AdRenderable adRenderable = (AdRenderable) entryTriggers.get(index);
                    index++;
                    if (adRenderable instanceof AdPlaybackInfo) {
                        return Long.valueOf(((AdPlaybackInfo) adRenderable).getState().positionMs);
                    }
                }
                ServerConfig serverConfig;
                if (configCache != null) {
                    // Uses the cached config, or falls back to a blocking read of the config stream.
                    ClientConfig config;
                    if (configCache.config == null) {
                        bvkf configStream = configCache.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt onSubscribeHook = ErrorReporter6.t;
                            configStream.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object emitted = subscriber.blockingGet();
                        config = (ClientConfig) (emitted != null ? emitted : defaultConfig);
                    } else {
                        config = configCache.config;
                    }
                    if (config != null) {
                        ClientConfig currentConfig;
                        if (configCache.config == null) {
                            bvkf configStream = configCache.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver subscriber = new FirstValueObserver();
                            try {
                                bvlt onSubscribeHook = ErrorReporter6.t;
                                configStream.e(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object emitted = subscriber.blockingGet();
                            currentConfig = (ClientConfig) (emitted != null ? emitted : defaultConfig);
                        } else {
                            currentConfig = configCache.config;
                        }
                        serverConfig = currentConfig.serverConfig;
                        if (serverConfig == null) {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
                // When no trigger gives a position, a disabled midrollOffsetEnabled flag makes
                // this case throw, with the trigger descriptions in the message. An enabled flag
                // instead logs the details and falls through to -1.
                if (!serverConfig.midrollOffsetEnabled) {
                    throw new IllegalArgumentException("Unable to get the offset value from a midroll ad. Slot entry triggers: ".concat(String.valueOf(String.valueOf((ImmutableList) Collection$_EL.stream(adSlot.getEntryTriggers()).map(new TriggerDescriber()).collect(ImmutableList.toImmutableList())))));
                }
                Locale locale = Locale.US;
                // The slot metadata must hold a PlayerResponseModel under PlayerResponseValue; it
                // is looked up once for each of the three flags.
                Boolean isLive = Boolean.valueOf(((PlayerResponseModel) adSlot.getClientMetadata().getValueFor(PlayerResponseValue.class)).isLive());
                Boolean isDaiPlayback = Boolean.valueOf(((PlayerResponseModel) adSlot.getClientMetadata().getValueFor(PlayerResponseValue.class)).isDaiPlayback());
                Boolean isLifa = Boolean.valueOf(((PlayerResponseModel) adSlot.getClientMetadata().getValueFor(PlayerResponseValue.class)).isLifa());
                String cuepointId = "no_cuepoint";
                // cuepointId stays no_cuepoint when the slot has no CueMetadata.
                if (((AdClientMetadata) adSlot.getClientMetadata()).valueMap.containsKey(CueMetadataValue.class)) {
                    cuepointId = ((CueMetadata) adSlot.getClientMetadata().getValueFor(CueMetadataValue.class)).cuepointId;
                }
                String slotId = adSlot.getSlotId();
                String messageFormat = "Unable to get the offset value from a midroll ad. isLive: %s, isDaiPlayback: %s, isLifa: %s, cuepointId: %s, slotId: %s, Slot entry triggers: %s";
                Object[] formatArgs = new Object[6];
                formatArgs[0] = isLive;
                formatArgs[1] = isDaiPlayback;
                formatArgs[2] = isLifa;
                formatArgs[3] = cuepointId;
                formatArgs[4] = slotId;
                formatArgs[5] = (ImmutableList) Collection$_EL.stream(adSlot.getEntryTriggers()).map(new TriggerDescriber()).collect(ImmutableList.toImmutableList());
                // Locale.US keeps the formatted text independent of the device locale.
                String format = String.format(locale, messageFormat, formatArgs);
                // Slots for which isControlFlowLayer is true log at WARNING and others log at
                // ERROR. Both then break out to the final return of -1.
                if (ControlFlowLog.isControlFlowLayer(adSlot)) {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot, adLayout, format);
                    break;
                } else {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot, adLayout, format);
                    break;
                }
            case 2:
            // Ordinals 2 and 3 return -1 directly. Any other ordinal returns 0, as ordinal 0 does.
            case 3:
                return -1L;
            default:
                return 0L;
        }
        return -1L;
    }
}
