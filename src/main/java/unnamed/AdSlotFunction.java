/*
 * Maps an ad slot spec to a Slot for one video, using the factory, video id, player response,
 * playback context, ad break response and optional cuepoint captured at construction. For the
 * below-player immersive slot type, apply builds an ImmutableAdSlot itself. It reads the immersive
 * renderer extension from the spec's renderer, gets an AdBreakFactory from the factory's provider,
 * resolves the ads config, builds entry, fulfillment and expiration triggers, and packs client
 * metadata values into a ValueGetterMap. Every other slot type goes to
 * AdBreakFactory.createAdSlot. The captured fields are final and apply only reads them.
 */
package unnamed;

import java.util.Arrays;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * A Function from AdSlotSpec to Slot. apply casts its argument, so any other input type throws
 * ClassCastException.
 */
public final class AdSlotFunction implements Function {
    public final AdBreakResponseSlotFactory adBreakFactory;
    public final String videoId;
    public final PlayerResponseModel playerResponse;
    /**
     * On the immersive path this is added to client metadata only when client triggers are
     * enabled. Otherwise it is always passed to createAdSlot.
     */
    public final PlaybackContext adsContext;
    public final AdBreakResponseModel adBreakResponse;
    /**
     * Used only on the non-immersive path, where it is forwarded to createAdSlot.
     */
    public final Optional cuepoint;

    public AdSlotFunction(AdBreakResponseSlotFactory adSlotFactory, String videoId, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, AdBreakResponseModel adBreakResponseModel, Optional optional) {
        this.adBreakFactory = adSlotFactory;
        this.videoId = videoId;
        this.playerResponse = playerResponseModel;
        this.adsContext = playbackContext;
        this.adBreakResponse = adBreakResponseModel;
        this.cuepoint = optional;
    }

    /**
     * Delegates to the desugared default andThen, so chaining behaves like the
     * java.util.function.Function default.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        AdSlotSpec adSlotSpec = (AdSlotSpec) obj;
        SlotDetails details = adSlotSpec.details;
        // A missing details message is read through SlotDetails.DEFAULT_INSTANCE. When
        // getAdSlotType returns null, the next line turns it into SLOT_TYPE_UNSPECIFIED, which
        // then takes the createAdSlot branch.
        AdSlotType parsedType = AdSlotType.getAdSlotType((details == null ? SlotDetails.DEFAULT_INSTANCE : details).slotType);
        AdSlotType adSlotType = parsedType == null ? AdSlotType.SLOT_TYPE_UNSPECIFIED : parsedType;
        AdBreakResponseModel adBreakResponseModel = this.adBreakResponse;
        PlaybackContext playbackContext = this.adsContext;
        PlayerResponseModel playerResponseModel = this.playerResponse;
        String videoId = this.videoId;
        AdBreakResponseSlotFactory slotFactory = this.adBreakFactory;
        Slot slot;
        if (adSlotType == AdSlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
            SlotRendererHolder rendererHolder = adSlotSpec.breakRenderer;
            // A missing holder or renderer is replaced by its DEFAULT_INSTANCE, so renderer is
            // non-null from here on.
            SlotRenderer renderer = (rendererHolder == null ? SlotRendererHolder.DEFAULT_INSTANCE : rendererHolder).renderer;
            if (renderer == null) {
                renderer = SlotRenderer.DEFAULT_INSTANCE;
            }
            bdhp extension = ImmersiveRendererProto.immersiveRenderer;
            // Stays null if a TriggerException is thrown before the entry trigger is assigned,
            // which later yields an empty entry trigger list.
            Trigger entryTrigger = null;
            // Reads the immersive renderer extension from the slot renderer, parsing it lazily if needed.
            Object extensionValue;
            if (renderer != null) {
                bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
                // The extension must belong to SlotRenderer's message type. A mismatch throws
                // IllegalArgumentException instead of reading a value of the wrong type.
                if (checkedExtension.a != renderer.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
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
                    Object value;
                    // A negative index means nothing is stored for the descriptor, so the value
                    // becomes null.
                    if (index >= 0) {
                        value = ((bdjn) fields.a[index]).a;
                    } else {
                        value = null;
                    }
                    if (value instanceof LazyField) {
                        LazyField lazyField = (LazyField) value;
                        value = lazyField;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyField.d;
                        } catch (InvalidProtocolBufferException parseException) {
                            byte ignoredType = lazyField.b.b;
                            value = lazyField.a;
                        }
                    }
                    // A null stored value and a present one are handled separately. Either result
                    // is cast to ImmersiveRenderer below, and a null result is later replaced by
                    // DEFAULT_INSTANCE.
                    extensionValue = value == null ? liteExtension.b : liteExtension.b(value);
                } else {
                    extensionValue = null;
                }
            } else {
                extensionValue = null;
            }
            ImmersiveRenderer immersiveRenderer = (ImmersiveRenderer) extensionValue;
            // Fetched from the provider on each apply call. This one AdBreakFactory supplies the
            // flags and the trigger factory for the rest of this branch.
            AdBreakFactory adBreakFactory = (AdBreakFactory) slotFactory.adManagerProvider.get();
            // Both lists start as ImmutableList.of() so a TriggerException partway through still leaves usable
            // values. For example, if fulfillment triggers are built and expiration triggers then
            // throw, fulfillment keeps its new list and expiration stays ImmutableList.of().
            ImmutableList expirationTriggers = ImmutableList.of();
            ImmutableList fulfillmentTriggers = ImmutableList.of();
            // Only TriggerException is caught here. Failures from the config read, such as the
            // wrapped NullPointerException, propagate out of apply.
            try {
                Flags configFlags = adBreakFactory.flags;
                AdsConfig adsConfig;
                // Without flags, the ads config falls back to AdsConfig.DEFAULT_INSTANCE. The same
                // happens if the resolved config has no ads config.
                if (configFlags != null) {
                    ClientConfig config;
                    if (configFlags.config == null) {
                        // Blocks on the config stream when no config is cached yet.
                        bvkf configStream = configFlags.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            // A NullPointerException from subscribing is rethrown unchanged. Any
                            // other Throwable goes through Exceptions.throwIfFatal and
                            // ErrorReporter6.onError, then is rethrown as the cause of a new
                            // NullPointerException.
                            configStream.e(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        // Blocks the calling thread until the stream delivers its first value. A
                        // null result falls back to ClientConfig.DEFAULT_INSTANCE.
                        Object value = subscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        config = configFlags.config;
                    }
                    if (config != null) {
                        ClientConfig latestConfig;
                        // The config is resolved a second time. With no cached config, this
                        // subscribes and blocks again, so latestConfig can differ from the config
                        // checked above.
                        if (configFlags.config == null) {
                            bvkf configStream = configFlags.configStream;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver subscriber = new FirstValueObserver();
                            try {
                                bvlt hook = ErrorReporter6.t;
                                configStream.e(subscriber);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                ErrorReporter6.onError(t);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(t);
                                throw npe;
                            }
                            Object value = subscriber.blockingGet();
                            latestConfig = (ClientConfig) (value != null ? value : defaultConfig);
                        } else {
                            latestConfig = configFlags.config;
                        }
                        adsConfig = latestConfig.adsConfig;
                        if (adsConfig == null) {
                            adsConfig = AdsConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        adsConfig = AdsConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    adsConfig = AdsConfig.DEFAULT_INSTANCE;
                }
                TriggerConfig triggerConfig = adSlotSpec.triggerConfig;
                // The entry trigger comes from createRenderable only when client triggers are
                // enabled and the trigger config mode is 17. A missing trigger config uses
                // TriggerConfig.DEFAULT_INSTANCE. For example, enabled with mode 5 still goes to
                // createTrigger, as does disabled with mode 17.
                if (!adsConfig.clientTriggersEnabled || (triggerConfig == null ? TriggerConfig.DEFAULT_INSTANCE : triggerConfig).mode != 17) {
                    entryTrigger = adBreakFactory.triggerFactory.createTrigger(triggerConfig == null ? TriggerConfig.DEFAULT_INSTANCE : triggerConfig, Optional.of(videoId));
                } else {
                    entryTrigger = adBreakFactory.createRenderable(Optional.of(adBreakResponseModel), videoId, playerResponseModel, adSlotSpec);
                }
                fulfillmentTriggers = adBreakFactory.triggerFactory.createTriggers(adSlotSpec.fulfillmentTriggers, Optional.of(videoId));
                expirationTriggers = adBreakFactory.triggerFactory.createTriggers(adSlotSpec.expirationTriggers, Optional.of(videoId));
            } catch (TriggerException e) {
                // The failure is only logged. The slot is still built from whatever triggers were
                // assigned before the exception.
                String message = "Failed to create a client trigger. ".concat(String.valueOf(e.getMessage()));
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
            }
            // Collects the client metadata values that ValueGetterMap.of later turns into the
            // slot's metadata.
            List arrayList = new ArrayList<>();
            // A null extension result becomes ImmersiveRenderer.DEFAULT_INSTANCE, so the metadata
            // always holds a non-null renderer value.
            ImmersiveRenderer instance = immersiveRenderer == null ? ImmersiveRenderer.DEFAULT_INSTANCE : immersiveRenderer;
            arrayList.add(new ImmersiveRendererValue(instance));
            arrayList.add(new AdBreakResponseValue(adBreakResponseModel));
            arrayList.add(new VideoIdValue(videoId));
            SlotDetails layoutDetails = adSlotSpec.details;
            int layoutType = SlotLayoutType.parseType((layoutDetails == null ? SlotDetails.DEFAULT_INSTANCE : layoutDetails).layoutType);
            int i = 0;
            // True only when the parsed layout type equals 7. For example, 3 gives false here but
            // sets the alternate-layout flag below when client triggers are enabled.
            boolean isPrimaryLayout = layoutType != 0 && layoutType == 7;
            arrayList.add(new PrimaryLayoutValue(isPrimaryLayout));
            // The ads config is resolved again, outside the try block, so it is available even
            // after trigger creation failed. With no cached config, this can block on the config
            // stream once more.
            Flags configFlags = adBreakFactory.flags;
            AdsConfig adsConfig;
            if (configFlags != null) {
                ClientConfig config;
                if (configFlags.config == null) {
                    bvkf configStream = configFlags.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        configStream.e(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = configFlags.config;
                }
                if (config != null) {
                    ClientConfig latestConfig;
                    if (configFlags.config == null) {
                        bvkf configStream = configFlags.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            configStream.e(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        latestConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        latestConfig = configFlags.config;
                    }
                    adsConfig = latestConfig.adsConfig;
                    if (adsConfig == null) {
                        adsConfig = AdsConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    adsConfig = AdsConfig.DEFAULT_INSTANCE;
                }
            } else {
                adsConfig = AdsConfig.DEFAULT_INSTANCE;
            }
            // Without client triggers the metadata holds four values: renderer, ad break response,
            // video id and primary flag. With them it holds six, adding the alternate-layout flag
            // and playback context.
            if (adsConfig.clientTriggersEnabled) {
                SlotDetails layoutDetails2 = adSlotSpec.details;
                int layoutType2 = SlotLayoutType.parseType((layoutDetails2 == null ? SlotDetails.DEFAULT_INSTANCE : layoutDetails2).layoutType);
                boolean isAlternateLayout = layoutType2 != 0 && layoutType2 == 3;
                arrayList.add(new AlternateLayoutValue(isAlternateLayout));
                arrayList.add(new PlaybackContextValue(playbackContext));
            }
            SlotDetails slotDetails = adSlotSpec.details;
            SlotDetails currentDetails = slotDetails == null ? SlotDetails.DEFAULT_INSTANCE : slotDetails;
            String slotId = currentDetails.slotId;
            // Resolved again from the same details, with the same SLOT_TYPE_UNSPECIFIED fallback.
            AdSlotType adSlotType2 = AdSlotType.getAdSlotType(currentDetails.slotType);
            if (adSlotType2 == null) {
                adSlotType2 = AdSlotType.SLOT_TYPE_UNSPECIFIED;
            }
            int slotIndex = currentDetails.slotIndex;
            ImmutableList entryTriggers;
            // A null entry trigger, for example after a TriggerException, gives ImmutableList.of(). Otherwise
            // the single trigger is wrapped in a one-element list.
            if (entryTrigger == null) {
                entryTriggers = ImmutableList.of();
            } else {
                Object[] elements = {entryTrigger};
                // Checks the single element at index 0 for null before copying it into a
                // one-element ImmutableList. A null element throws with an "at index" message.
                for (; i <= 0; i++) {
                    if (elements[i] == null) {
                        throw new NullPointerException(MessageUtil.withIndex(i, "at index "));
                    }
                }
                entryTriggers = ImmutableList.copyOf(Arrays.copyOf(elements, 1));
            }
            ValueGetterMap clientMetadata = ValueGetterMap.of(arrayList);
            SlotOptions options = currentDetails.options;
            // A missing options message is replaced by SlotOptions.DEFAULT_INSTANCE, so this
            // Optional is always present.
            Optional slotOptions = Optional.of(options == null ? SlotOptions.DEFAULT_INSTANCE : options);
            // The location takes the slot type and index from the details, with an empty third
            // component.
            SlotLocation slotLocation = new SlotLocation(adSlotType2, slotIndex, Optional.empty());
            // The remaining constructor arguments are fixed: the constant 1, empty optionals,
            // false and an empty list. The cuepoint is not passed on this path.
            slot = new ImmutableAdSlot(slotId, slotLocation, 1, entryTriggers, fulfillmentTriggers, expirationTriggers, clientMetadata, slotOptions, Optional.empty(), false, Optional.empty(), ImmutableList.of());
        } else {
            // Every other slot type, including SLOT_TYPE_UNSPECIFIED, is built by createAdSlot on
            // a freshly fetched AdBreakFactory. It passes the ad break response and the cuepoint,
            // leaves the other optionals empty and gives null as the last argument.
            slot = ((AdBreakFactory) slotFactory.adManagerProvider.get()).createAdSlot(adSlotSpec, videoId, playerResponseModel, playbackContext, Optional.empty(), Optional.of(adBreakResponseModel), this.cuepoint, Optional.empty(), null);
        }
        return slot;
    }

    /**
     * Delegates to the desugared default compose, so the given function runs before this one.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
