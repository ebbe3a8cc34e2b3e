package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EntityAttachment, seeded from its shared default instance.
 */
public final class EntityAttachmentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EntityAttachmentBuilder() {
        super(EntityAttachment.DEFAULT_INSTANCE);
    }
}
