/*
 * Builds SizedPayload messages; SizedPayload returns this builder for NEW_BUILDER, and it starts
 * from SizedPayload's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SettingsMessageBuilder2() {
      super(SizedPayload.DEFAULT_INSTANCE);
   }
}
