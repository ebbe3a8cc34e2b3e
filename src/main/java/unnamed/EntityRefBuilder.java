/*
 * Builder for EntityRef messages; the superclass starts from EntityRef.DEFAULT_INSTANCE as its
 * template message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntityRefBuilder() {
        super(EntityRef.DEFAULT_INSTANCE);
    }
}
