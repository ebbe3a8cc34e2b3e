package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The builder AdLayout.builder() returns (it presets every trigger list to the empty list);
 * {@link #build()} makes the AdLayoutImpl value. Written from AdLayout.builder(), LayoutBuilder's
 * setters and AdLayoutImpl's constructor.
 *
 * <p>Two field names are the ones AdLayout.builder() writes, not the value's property names: the
 * builder fills nine trigger lists and one map while the value has nine lists (eight exit-trigger
 * lists and the rendering triggers) and one map (the layout logging data), so
 * {@link #renderingTriggers} is the layout logging data map (setLayoutLoggingData sets it too) and
 * {@link #placeholderTriggers} the rendering-trigger list. The ad layout logging data read back as
 * an AdExtrasProto (AdSeenLogger), which is what setAdLayerConfig takes. Nothing in the tree ties
 * the LayoutSettings of setLayoutSettings to a property of the value, so it is only kept here.
 */
public final class AdLayoutBuilderImpl extends LayoutBuilder {
    public String layoutId;
    public LayoutType layoutType;
    public int managerLayer;
    public ImmutableList normalTriggers;
    public ImmutableList skipTriggers;
    public ImmutableList muteTriggers;
    public ImmutableList userCancelledTriggers;
    public ImmutableList serverNormalTriggers;
    public ImmutableList serverSkipTriggers;
    public ImmutableList serverMuteTriggers;
    public ImmutableList serverUserCancelledTriggers;
    /** The layout logging data map (see the class comment for the name). */
    public ImmutableMap renderingTriggers;
    /** The rendering-trigger list (see the class comment for the name). */
    public ImmutableList placeholderTriggers;
    public ValueGetterMap clientMetadata;
    public Optional adLayoutLoggingData = Optional.absent();
    public Optional impressionPings = Optional.absent();
    public Optional startPings = Optional.absent();
    public Optional completePings = Optional.absent();
    public Optional progressPings = Optional.absent();
    public Optional layoutSettings = Optional.absent();

    @Override
    public final AdLayout build() {
        if (this.layoutId == null) {
            throw new IllegalStateException("Missing required properties: layoutId");
        }
        if (this.layoutType == null) {
            throw new IllegalStateException("Missing required properties: layoutType");
        }
        // AdLayoutImpl's parameters name the fields they fill in a different order; the arguments
        // below follow the fields: skip lists go to its 6th/7th, mute lists to its 8th/9th, and the
        // four optionals after the map fill adLayoutLoggingData, impressionPings, startPings and
        // (last) completePings.
        return new AdLayoutImpl(this.layoutId, this.layoutType, this.managerLayer,
                this.normalTriggers, this.serverNormalTriggers,
                this.skipTriggers, this.serverSkipTriggers,
                this.muteTriggers, this.serverMuteTriggers,
                this.userCancelledTriggers, this.serverUserCancelledTriggers,
                this.renderingTriggers,
                this.adLayoutLoggingData, this.impressionPings, this.startPings,
                this.clientMetadata, this.placeholderTriggers, this.progressPings, this.completePings);
    }

    @Override
    public final void setLayoutType(LayoutType layoutType) {
        if (layoutType == null) {
            throw new NullPointerException("Null layoutType");
        }
        this.layoutType = layoutType;
    }

    @Override
    public final void setManagerLayer(int managerLayer) {
        this.managerLayer = managerLayer;
    }

    @Override
    public final void setAdLayerConfig(AdExtrasProto layoutConfig) {
        this.adLayoutLoggingData = Optional.of(layoutConfig);
    }

    @Override
    public final void setLayoutSettings(LayoutSettings layoutSettings) {
        this.layoutSettings = Optional.of(layoutSettings);
    }

    @Override
    public final void setNormalTriggers(ImmutableList normalTriggers) {
        if (normalTriggers == null) {
            throw new NullPointerException("Null layoutExitNormalTriggers");
        }
        this.normalTriggers = normalTriggers;
    }

    @Override
    public final void setSkipTriggers(ImmutableList skipTriggers) {
        if (skipTriggers == null) {
            throw new NullPointerException("Null layoutExitSkipTriggers");
        }
        this.skipTriggers = skipTriggers;
    }

    @Override
    public final void setMuteTriggers(ImmutableList muteTriggers) {
        if (muteTriggers == null) {
            throw new NullPointerException("Null layoutExitMuteTriggers");
        }
        this.muteTriggers = muteTriggers;
    }

    @Override
    public final void setUserCancelledTriggers(ImmutableList userCancelledTriggers) {
        if (userCancelledTriggers == null) {
            throw new NullPointerException("Null layoutExitUserCancelledTriggers");
        }
        this.userCancelledTriggers = userCancelledTriggers;
    }

    @Override
    public final void setLayoutLoggingData(ImmutableMap layoutLoggingData) {
        if (layoutLoggingData == null) {
            throw new NullPointerException("Null layoutLoggingData");
        }
        this.renderingTriggers = layoutLoggingData;
    }

    @Override
    public final void setClientMetadata(ValueGetterMap clientMetadata) {
        if (clientMetadata == null) {
            throw new NullPointerException("Null clientMetadata");
        }
        this.clientMetadata = clientMetadata;
    }

    @Override
    public final void setLayoutId(String layoutId) {
        if (layoutId == null) {
            throw new NullPointerException("Null layoutId");
        }
        this.layoutId = layoutId;
    }
}
