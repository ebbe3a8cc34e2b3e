/*
 * Builder for EntityEntry messages, seeded with that type's shared default instance until first
 * modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityEntryBuilder() {
      super(EntityEntry.DEFAULT_INSTANCE);
   }
}
