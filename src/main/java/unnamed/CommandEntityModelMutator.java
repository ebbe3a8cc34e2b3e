/*
 * Holds a CommandEntityModelBuilder and turns it into a new CommandEntityModel on build; decode
 * and toBuilder both return this to finish an entity.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CommandEntityModelMutator extends ClickLogEvent {
    private final CommandEntityModelBuilder builder;

    public CommandEntityModelMutator(CommandEntityModelBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final EntityKeyHolder build(EntityContext context) {
        GeneratedMessageLite.Builder builder = this.builder;
        return new CommandEntityModel((CommandEntityModelMessage) builder.build());
    }
}
