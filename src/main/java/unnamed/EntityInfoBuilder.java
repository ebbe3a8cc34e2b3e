/*
 * Builder for EntityInfo messages, seeded with that type's shared default instance until first
 * modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityInfoBuilder() {
      super(EntityInfo.DEFAULT_INSTANCE);
   }
}
