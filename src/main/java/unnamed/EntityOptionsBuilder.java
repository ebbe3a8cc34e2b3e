/*
 * Builder for EntityOptions messages, seeded with that type's shared default instance until first
 * modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityOptionsBuilder() {
      super(EntityOptions.DEFAULT_INSTANCE);
   }
}
