package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EntityReference, seeded from its shared default instance.
 */
public final class EntityReferenceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EntityReferenceBuilder() {
        super(EntityReference.DEFAULT_INSTANCE);
    }
}
