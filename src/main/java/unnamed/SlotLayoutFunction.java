/*
 * Builds the AdLayout for a below-player slot from the SlotRenderer captured by
 * BelowPlayerRendererSlot. When the renderer's case selects a LayoutRenderer payload, the layout
 * takes its id, type and spec from that payload where their presence bits are set, and generates
 * what is missing. That layout gets its click detail from the factory's layoutBuilder. Any other
 * case yields a companion layout with a generated id, whose click detail is assembled here from a
 * playback state and ad info that use the server config's enabled flag. Both layouts get one
 * self-exit trigger keyed to their own id and carry the source renderer in their metadata.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import java.util.Objects;

public final class SlotLayoutFunction implements FulfillmentFunction {
    /**
     * Adapter that created this function; its slotContext gives the id generator and the layout
     * builder.
     */
    public final BelowPlayerRendererSlot slot;
    /**
     * Renderer read from the adapter's stored slot at fulfill time, not from the slot passed to
     * apply.
     */
    public final SlotRenderer renderer;

    public SlotLayoutFunction(BelowPlayerRendererSlot slot, SlotRenderer renderer) {
        this.slot = slot;
        this.renderer = renderer;
    }

    @Override
    public final Object apply(Object slot) {
        String id;
        LayoutType type;
        LayoutSpec spec;
        SlotRenderer renderer = this.renderer;
        AbstractAdSlot slot2 = (AbstractAdSlot) slot;
        // Only this case number selects the LayoutRenderer payload; every other case goes to the
        // companion branch.
        if (renderer.caseNumber == 361588638) {
            LayoutRenderer layoutRenderer = renderer.caseNumber == 361588638 ? (LayoutRenderer) renderer.payload : LayoutRenderer.DEFAULT_INSTANCE;
            LayoutPayload layout = layoutRenderer.layout;
            if (layout == null) {
                layout = LayoutPayload.DEFAULT_INSTANCE;
            }
            // Bit 2 marks layoutType as set; an unset or unknown number gives
            // LAYOUT_TYPE_UNSPECIFIED. The type is resolved first because id generation takes it
            // as input.
            if ((layout.bitField & 2) != 0) {
                type = LayoutType.forNumber(layout.layoutType);
                if (type == null) {
                    type = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                }
            } else {
                type = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
            }
            // Bit 1 marks layoutId as set; otherwise an id is generated for the chosen type, with
            // the slot id plus an underscore as the prefix argument, e.g. "s1_".
            if ((layout.bitField & 1) != 0) {
                id = layout.layoutId;
            } else {
                LayoutIdGenerator generator = this.slot.slotContext.layoutIdentifiers;
                String slotId = slot2.getSlotId();
                id = generator.generate(type, generator.idMap, slotId.concat("_"));
            }
            // Bit 4 marks layoutSpec as set; when it is unset, spec stays null,
            // createPlaybackResponse gets null and no layerConfig is added.
            if ((layout.bitField & 4) != 0) {
                spec = layout.layoutSpec;
                if (spec == null) {
                    spec = LayoutSpec.DEFAULT_INSTANCE;
                }
            } else {
                spec = null;
            }
            // The click detail comes from the shared layoutBuilder, using the slot with the
            // resolved id, type and spec.
            ClickEventDetail detail = this.slot.slotContext.layoutBuilder.createPlaybackResponse(slot2, id, type, spec);
            LayoutBuilder builder2 = AdLayout.builder();
            // A null id stops the build with NullPointerException before any layout field is set.
            if (id == null) {
                throw new NullPointerException("Null layoutId");
            }
            AdLayoutImpl layout2 = (AdLayoutImpl) builder2;
            layout2.layoutId = id;
            layout2.layoutType = type;
            layout2.managerLayer = 1;
            layout2.layoutSource = 1;
            LayoutIdGenerator generator2 = this.slot.slotContext.layoutIdentifiers;
            AdTriggerType type2 = AdTriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
            // The exit trigger is keyed to the layout's own id.
            Object[] triggerArr = {new LayoutExitTrigger(generator2.triggerName(type2), type2, false, id)};
            // The loop null-checks the single trigger at i == 0, then at i == 1 fills the
            // remaining fields and returns.
            int i = 0;
            while (true) {
                if (i > 0) {
                    layout2.normalTriggers = ImmutableList.of(triggerArr[0]);
                    layout2.clickDetail = new DetailWrapper(Objects.requireNonNull(detail));
                    // On this path the metadata carries the LayoutRenderer, not the SlotRenderer.
                    ValueGetterMap of = ValueGetterMap.of(Arrays.asList(new Value[]{new LayoutRendererValue(layoutRenderer)}));
                    layout2.clientMetadata = of;
                    if (spec != null) {
                        layout2.layerConfig = new DetailWrapper(spec);
                    }
                    return builder2.build();
                } else if (triggerArr[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                } else {
                    i++;
                }
            }
        } else {
            // Companion branch: the id is always generated, for LAYOUT_TYPE_COMPANION, with the
            // slot id plus an underscore as the prefix argument.
            LayoutIdGenerator generator3 = this.slot.slotContext.layoutIdentifiers;
            LayoutType type3 = LayoutType.LAYOUT_TYPE_COMPANION;
            String slotId2 = slot2.getSlotId();
            String generate = generator3.generate(type3, generator3.idMap, slotId2.concat("_"));
            // The config comes from the layoutBuilder's adContext; a missing holder, config data
            // or serverConfig gives ServerConfig.DEFAULT_INSTANCE.
            ConfigHolder configHolder = this.slot.slotContext.layoutBuilder.adContext;
            ServerConfig serverConfig;
            if (configHolder != null) {
                // Without a cached config, block on the config stream for its value.
                ConfigData configData;
                if (configHolder.config == null) {
                    bvkf loader = configHolder.configFuture;
                    Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                    BlockingObserver holder = new FirstValueObserver();
                    // Any failure other than NullPointerException is reported and rethrown as a
                    // NullPointerException whose cause is the original.
                    try {
                        loader.e(holder);
                    } catch (NullPointerException th) {
                        throw th;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    Object result = holder.blockingGet();
                    // A null first value falls back to ConfigData.DEFAULT_INSTANCE.
                    configData = (ConfigData) (result != null ? result : defaultConfig);
                } else {
                    configData = configHolder.config;
                }
                if (configData != null) {
                    ConfigData configData2;
                    if (configHolder.config == null) {
                        bvkf loader2 = configHolder.configFuture;
                        Object defaultConfig2 = ConfigData.DEFAULT_INSTANCE;
                        BlockingObserver holder2 = new FirstValueObserver();
                        try {
                            loader2.e(holder2);
                        } catch (NullPointerException th2) {
                            throw th2;
                        } catch (Throwable th2) {
                            Exceptions.throwIfFatal(th2);
                            ErrorReporter6.onError(th2);
                            NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException2.initCause(th2);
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
            // enabled is the only config field this branch reads; it feeds both the playback state
            // and the ad info.
            boolean enabled = serverConfig.enabled;
            // The click detail is assembled here rather than through createPlaybackResponse: an
            // AdClickDetail holding state and info, wrapped in a ClickEventDetail.
            ClickEventDetailBuilder builder3 = (ClickEventDetailBuilder) ClickEventDetail.DEFAULT_INSTANCE.createBuilder();
            AdClickDetailBuilder builder = (AdClickDetailBuilder) AdClickDetail.DEFAULT_INSTANCE.createBuilder();
            String slotId3 = slot2.getSlotId();
            PlaybackState buildPlaybackState = PlaybackResponseBuilder.buildPlaybackState(slotId3, ((SlotLocation) slot2.getSlotInfo()).slotType, slot2.getManagerLayer(), slot2.getEntryTriggers(), slot2.getEntryServerTrigger(), ((SlotLocation) slot2.getSlotInfo()).slotPhysicalPosition, enabled);
            // copyOnWrite precedes each write to a builder's instance, so the builder does not
            // alter a message it has already built.
            builder.copyOnWrite();
            AdClickDetail adClickDetail = (AdClickDetail) builder.instance;
            // getClass() works as a null check: a null playback state throws NullPointerException
            // before it is stored.
            buildPlaybackState.getClass();
            adClickDetail.state = buildPlaybackState;
            // Each OR into bitField marks the field just set as present: 2 for state and 4 for
            // info.
            adClickDetail.bitField |= 2;
            AdInfo buildAdInfo = PlaybackResponseBuilder.buildAdInfo(generate, type3, enabled);
            builder.copyOnWrite();
            AdClickDetail adClickDetail2 = (AdClickDetail) builder.instance;
            buildAdInfo.getClass();
            adClickDetail2.info = buildAdInfo;
            adClickDetail2.bitField |= 4;
            AdClickDetail adClickDetail3 = (AdClickDetail) builder.build();
            builder3.copyOnWrite();
            ClickEventDetail clickEventDetail = (ClickEventDetail) builder3.instance;
            adClickDetail3.getClass();
            clickEventDetail.detail = adClickDetail3;
            // Bit 2 on the outer message marks detail as present.
            clickEventDetail.bitField |= 2;
            ClickEventDetail clickEventDetail2 = (ClickEventDetail) builder3.build();
            LayoutBuilder builder4 = AdLayout.builder();
            AdLayoutImpl layout3 = (AdLayoutImpl) builder4;
            layout3.layoutId = generate;
            layout3.layoutType = type3;
            layout3.managerLayer = 1;
            layout3.layoutSource = 1;
            LayoutIdGenerator generator4 = this.slot.slotContext.layoutIdentifiers;
            AdTriggerType type4 = AdTriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
            Object[] triggerArr2 = {new LayoutExitTrigger(generator4.triggerName(type4), type4, false, generate)};
            int i2 = 0;
            while (true) {
                if (i2 > 0) {
                    // This layout gets no layerConfig, and its metadata holds the original
                    // SlotRenderer.
                    layout3.normalTriggers = ImmutableList.of(triggerArr2[0]);
                    layout3.clickDetail = new DetailWrapper(Objects.requireNonNull(clickEventDetail2));
                    ValueGetterMap of2 = ValueGetterMap.of(Arrays.asList(new Value[]{new SlotRendererValue(renderer)}));
                    layout3.clientMetadata = of2;
                    return builder4.build();
                } else if (triggerArr2[i2] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i2, "at index "));
                } else {
                    i2++;
                }
            }
        }
    }
}
