/*
 * Builder for EntityLinks messages, seeded with that type's shared default instance until first
 * modified.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityLinksBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityLinksBuilder() {
      super(EntityLinks.DEFAULT_INSTANCE);
   }
}
