/*
 * Wraps an entity builder. Each build call builds the message from the builder's current state and
 * wraps it in a new model; the context is not used.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SaveToPlaylistListEntityBuilderFactory extends ClickLogEvent {
    private final SaveToPlaylistListEntityBuilder builder;

    public SaveToPlaylistListEntityBuilderFactory(SaveToPlaylistListEntityBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final EntityKeyHolder build(EntityContext context) {
        GeneratedMessageLite.Builder current = this.builder;
        var entity = (SaveToPlaylistListEntity) current.build();
        return new SaveToPlaylistListEntityModel(entity);
    }
}
