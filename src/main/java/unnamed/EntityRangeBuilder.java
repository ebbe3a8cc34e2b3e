/*
 * Builder for EntityRange messages, seeded with that type's shared default instance until first
 * modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityRangeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityRangeBuilder() {
      super(EntityRange.DEFAULT_INSTANCE);
   }
}
