/*
 * Builder for EntityExtras messages, seeded with that type's shared default instance until first
 * modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityExtrasBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityExtrasBuilder() {
      super(EntityExtras.DEFAULT_INSTANCE);
   }
}
