/*
 * Builder for EntityProfile messages, seeded with that type's shared default instance until first
 * modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityProfileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityProfileBuilder() {
      super(EntityProfile.DEFAULT_INSTANCE);
   }
}
