package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for the entity, started from UnpluggedFantasyAccountStateEntity.DEFAULT_INSTANCE.
 */
public final class UnpluggedFantasyAccountStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UnpluggedFantasyAccountStateBuilder() {
        super(UnpluggedFantasyAccountStateEntity.DEFAULT_INSTANCE);
    }
}
