/*
 * Builder for EntityAttributes messages; it starts from the shared default instance and copies it
 * before the first change.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityAttributesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityAttributesBuilder() {
      super(EntityAttributes.DEFAULT_INSTANCE);
   }
}
