/*
 * Pending change to a spoiler mode state entity: it holds a proto builder, and build() freezes the
 * builder into a proto and wraps it in a new UnpluggedSpoilerModeStateEntityModel.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedSpoilerModeStateEntityUpdate extends ClickLogEvent {
    public final UnpluggedSpoilerModeStateBuilder builder;

    public UnpluggedSpoilerModeStateEntityUpdate(UnpluggedSpoilerModeStateBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final EntityKeyHolder build(EntityContext context) {
        GeneratedMessageLite.Builder builder = this.builder;
        UnpluggedSpoilerModeStateEntityModel entityModel = new UnpluggedSpoilerModeStateEntityModel((UnpluggedSpoilerModeStateProto) builder.build());

        return entityModel;
    }
}
