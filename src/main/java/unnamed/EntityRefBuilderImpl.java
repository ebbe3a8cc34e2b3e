package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EntityRef, seeded from its shared default instance.
 */
public final class EntityRefBuilderImpl extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EntityRefBuilderImpl() {
        super(EntityRef.DEFAULT_INSTANCE);
    }
}
