/*
 * Builder for EntityRangeList messages, seeded with that type's shared default instance until
 * first modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityRangeListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityRangeListBuilder() {
      super(EntityRangeList.DEFAULT_INSTANCE);
   }
}
