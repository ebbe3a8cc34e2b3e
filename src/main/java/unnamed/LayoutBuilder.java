/*
 * Abstract builder for AdLayout: the setters record each field, and build() produces the layout.
 * AdLayout.builder() returns an implementation whose trigger lists start empty, so callers set
 * only what differs.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class LayoutBuilder {
    public abstract AdLayout build();

    public abstract void setLayoutType(LayoutType layoutType);

    public abstract void setManagerLayer(int i);

    public abstract void setAdLayerConfig(AdExtrasProto layoutConfig);

    public abstract void setLayoutSettings(LayoutSettings layoutSettings);

    /**
     * Replaces the shared empty list that AdLayout.builder() installs by default.
     */
    public abstract void setNormalTriggers(ImmutableList normalTriggers);

    public abstract void setSkipTriggers(ImmutableList otherTriggers);

    public abstract void setMuteTriggers(ImmutableList otherTriggers);

    public abstract void setUserCancelledTriggers(ImmutableList otherTriggers);

    public abstract void setLayoutLoggingData(ImmutableMap adLayoutLoggingData);

    public abstract void setClientMetadata(ValueGetterMap clientMetadata);

    public abstract void setLayoutId(String layoutId);
}
