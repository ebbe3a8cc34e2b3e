/*
 * Protobuf-lite builder for SyncTagInfoMessage, started from its DEFAULT_INSTANCE, with nothing
 * added to the base Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncTagInfoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SyncTagInfoMessageBuilder() {
    super(SyncTagInfoMessage.DEFAULT_INSTANCE);
  }
}
