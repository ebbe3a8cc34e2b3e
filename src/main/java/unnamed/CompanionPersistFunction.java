/*
 * Builds the AdLayout for a companion persist slot from values in the slot's client metadata. When
 * bit 512 of the companion renderer's bitField is set, the layout comes from
 * AdLayoutFactory.createInstreamLayout, using the id, type and spec of that payload. When the bit
 * is clear, a companion layout with a generated id is built here, after resolving the server
 * config to decide whether to log the missing belowPlayerAdLayoutRenderer. Both paths give the
 * layout one ON_DIFFERENT_LAYOUT_ID_ENTERED trigger, tied to the StringValueE id, the player-bytes
 * slot type and the media layout type. The owning slot's AdLayoutFactory supplies the shared
 * layoutBuilder, layoutIdentifiers and config source.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.Arrays;
import java.util.Objects;

public final class CompanionPersistFunction implements FulfillmentFunction {
    /**
     * Owning slot; its slotContext provides the layout builder, id generator and config holder
     * used below.
     */
    public final CompanionPersistSlot owner;

    public CompanionPersistFunction(CompanionPersistSlot companionPersistSlot) {
        this.owner = companionPersistSlot;
    }

    @Override
    public final Object apply(Object t) {
        // The five lookups below match the value classes declared on CompanionPersistSlot; a value
        // of another type fails its cast with ClassCastException.
        AbstractAdSlot slot = (AbstractAdSlot) t;
        InstreamAdImpl instreamAdImpl = (InstreamAdImpl) slot.getClientMetadata().getValueFor(InstreamAdValue.class);
        CompanionAdRenderer companionRenderer = (CompanionAdRenderer) slot.getClientMetadata().getValueFor(CompanionPersistRendererValue.class);
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
        String str = (String) slot.getClientMetadata().getValueFor(StringValueB.class);
        String str2 = (String) slot.getClientMetadata().getValueFor(StringValueE.class);
        // Bit 512 marks layoutPayload as set; a null payload still falls back to the default
        // instance, so the reads below do not see null.
        if ((companionRenderer.bitField & 512) != 0) {
            LayoutRenderer layoutRenderer = companionRenderer.layoutPayload;
            if (layoutRenderer == null) {
                layoutRenderer = LayoutRenderer.DEFAULT_INSTANCE;
            }
            PlaybackResponseBuilder playbackResponseBuilder = this.owner.slotContext.layoutBuilder;
            LayoutPayload layout1 = layoutRenderer.layout;
            // Each nested message falls back to its DEFAULT_INSTANCE when null, so a missing
            // layout yields the default id, type number and spec rather than an exception.
            String str3 = (layout1 == null ? LayoutPayload.DEFAULT_INSTANCE : layout1).layoutId;
            LayoutPayload layout2 = layoutRenderer.layout;
            LayoutType forNumber = LayoutType.forNumber((layout2 == null ? LayoutPayload.DEFAULT_INSTANCE : layout2).layoutType);
            // An unknown type number makes forNumber return null, which is mapped here to
            // LAYOUT_TYPE_UNSPECIFIED.
            if (forNumber == null) {
                forNumber = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
            }
            LayoutType layoutType = forNumber;
            LayoutSpec layoutSpec = (layout2 == null ? LayoutPayload.DEFAULT_INSTANCE : layout2).layoutSpec;
            if (layoutSpec == null) {
                layoutSpec = LayoutSpec.DEFAULT_INSTANCE;
            }
            // The click detail uses the payload's own layout id and type rather than a generated
            // id.
            ClickEventDetail createPlaybackResponse = playbackResponseBuilder.createPlaybackResponse(slot, str3, layoutType, layoutSpec);
            LayoutIdGenerator layoutIdGenerator = this.owner.slotContext.layoutIdentifiers;
            AdTriggerType triggerType = AdTriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED;
            String triggerName = layoutIdGenerator.triggerName(triggerType);
            AdSlotType adSlotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES;
            LayoutType layoutType2 = LayoutType.LAYOUT_TYPE_MEDIA;
            Object[] entryTriggers = {new LayoutEntryTrigger(triggerName, triggerType, false, str2, adSlotType, layoutType2)};
            // Null-checks the single trigger before it goes into an ImmutableList, which rejects
            // null elements.
            for (int i = 0; i <= 0; i++) {
                if (entryTriggers[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            // Only the entry trigger list passed below holds a trigger; the two other lists are
            // empty.
            ImmutableList emptyTriggers = ImmutableList.of();
            return AdLayoutFactory.createInstreamLayout(layoutRenderer, instreamAdImpl, playerResponseModel, ImmutableList.of(entryTriggers[0]), emptyTriggers, emptyTriggers, createPlaybackResponse);
        }
        // Without a below-player payload, the server config is resolved, falling back to
        // ServerConfig.DEFAULT_INSTANCE when there is no holder, no config data or no serverConfig
        // field.
        LoadingConfigSource configHolder = this.owner.slotContext.configHolder;
        ServerConfig serverConfig;
        if (configHolder != null) {
            // Without a cached config, block on the config stream for its value.
            ConfigData configData;
            if (configHolder.config == null) {
                bvkf loader = configHolder.configFuture;
                Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                // Any failure other than NullPointerException is reported and rethrown as a
                // NullPointerException whose cause is the original, so callers see one exception
                // type.
                try {
                    loader.e(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(e);
                    throw nullPointerException;
                }
                Object result = holder.blockingGet();
                // A null first value falls back to ConfigData.DEFAULT_INSTANCE.
                configData = (ConfigData) (result != null ? result : defaultConfig);
            } else {
                configData = configHolder.config;
            }
            // The config is looked up a second time to read serverConfig; with a cached config
            // both lookups return the same object.
            if (configData != null) {
                ConfigData configData2;
                if (configHolder.config == null) {
                    bvkf loader2 = configHolder.configFuture;
                    Object defaultConfig2 = ConfigData.DEFAULT_INSTANCE;
                    BlockingObserver holder2 = new FirstValueObserver();
                    try {
                        loader2.e(holder2);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException2.initCause(e);
                        throw nullPointerException2;
                    }
                    Object result2 = holder2.blockingGet();
                    configData2 = (ConfigData) (result2 != null ? result2 : defaultConfig2);
                } else {
                    configData2 = configHolder.config;
                }
                serverConfig = configData2.serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        // The flag only chooses whether to log; the companion layout below is built either way.
        if (serverConfig.belowPlayerLayoutRequired) {
            String str4 = "belowPlayerAdLayoutRenderer field is missing from the companion persist ad.";
            // Control-flow-layer slots log at WARNING, all others at ERROR.
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlow(ECatcherLog$Level.WARNING, slot, str4);
            } else {
                ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, slot, str4);
            }
        }
        LayoutSpec layoutSpec2;
        // Bit 256 marks specHolder as set; without it layoutSpec2 stays null,
        // createPlaybackResponse receives null and no layerConfig is set.
        if ((companionRenderer.bitField & 256) != 0) {
            SpecHolder specHolder = companionRenderer.specHolder;
            layoutSpec2 = (specHolder == null ? SpecHolder.DEFAULT_INSTANCE : specHolder).layoutSpec;
            if (layoutSpec2 == null) {
                layoutSpec2 = LayoutSpec.DEFAULT_INSTANCE;
            }
        } else {
            layoutSpec2 = null;
        }
        AdLayoutFactory adLayoutFactory = this.owner.slotContext;
        LayoutIdGenerator layoutIdGenerator2 = adLayoutFactory.layoutIdentifiers;
        LayoutType layoutType3 = LayoutType.LAYOUT_TYPE_COMPANION;
        // The id is generated for the companion type, with the slot id plus an underscore as the
        // prefix argument, e.g. slot id "abc" passes "abc_".
        String generate = layoutIdGenerator2.generate(layoutType3, layoutIdGenerator2.idMap, slot.getSlotId().concat("_"));
        ClickEventDetail createPlaybackResponse2 = adLayoutFactory.layoutBuilder.createPlaybackResponse(slot, generate, layoutType3, layoutSpec2);
        LayoutBuilder builder = AdLayout.builder();
        AdLayoutImpl layout = (AdLayoutImpl) builder;
        layout.layoutId = generate;
        layout.layoutType = layoutType3;
        // managerLayer and layoutSource are both 1, as in the other layouts these functions build
        // directly.
        layout.managerLayer = 1;
        layout.layoutSource = 1;
        LayoutIdGenerator layoutIdGenerator3 = this.owner.slotContext.layoutIdentifiers;
        AdTriggerType triggerType2 = AdTriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED;
        String triggerName2 = layoutIdGenerator3.triggerName(triggerType2);
        AdSlotType adSlotType2 = AdSlotType.SLOT_TYPE_PLAYER_BYTES;
        LayoutType layoutType4 = LayoutType.LAYOUT_TYPE_MEDIA;
        Object[] objArr = {new LayoutEntryTrigger(triggerName2, triggerType2, false, str2, adSlotType2, layoutType4)};
        for (int i = 0; i <= 0; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        layout.normalTriggers = ImmutableList.of(objArr[0]);
        // requireNonNull makes a null click detail fail here, at build time.
        layout.clickDetail = new DetailWrapper(Objects.requireNonNull(createPlaybackResponse2));
        // The metadata carries the ad, the player response and the renderer, now under
        // CompanionAdRendererValue rather than the persist key it was read from.
        layout.clientMetadata = ValueGetterMap.of(Arrays.asList(new Value[]{new InstreamAdValue(instreamAdImpl), new PlayerResponseValue(playerResponseModel), new CompanionAdRendererValue(companionRenderer)}));
        // layerConfig is set only when bit 256 supplied a spec.
        if (layoutSpec2 != null) {
            layout.layerConfig = new DetailWrapper(layoutSpec2);
        }
        return builder.build();
    }
}
