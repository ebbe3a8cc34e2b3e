/*
 * Builder started from SettingsMessage3's DEFAULT_INSTANCE, so building it with no changes gives
 * that default message.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OpaqueMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public OpaqueMessageBuilder() {
      super(SettingsMessage3.DEFAULT_INSTANCE);
   }
}
