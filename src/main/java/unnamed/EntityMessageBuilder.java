/*
 * Builder for Entity messages that starts from Entity's shared default instance before any edits.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntityMessageBuilder() {
      super(Entity.DEFAULT_INSTANCE);
   }
}
