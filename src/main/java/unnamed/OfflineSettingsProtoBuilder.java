/*
 * Builds OfflineSettingsProto messages, passing that type's shared default instance to the base
 * builder as its starting template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineSettingsProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public OfflineSettingsProtoBuilder() {
      super(OfflineSettingsProto.DEFAULT_INSTANCE);
   }
}
