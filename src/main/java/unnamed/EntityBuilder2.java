/*
 * Builder for EntityContainer messages, seeded with that type's shared default instance until
 * first modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityBuilder2() {
      super(EntityContainer.DEFAULT_INSTANCE);
   }
}
