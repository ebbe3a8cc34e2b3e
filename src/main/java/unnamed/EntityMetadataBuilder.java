/*
 * Builder for EntityMetadata messages, seeded with that type's shared default instance until first
 * modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityMetadataBuilder() {
      super(EntityMetadata.DEFAULT_INSTANCE);
   }
}
