/*
 * Protobuf-lite builder for SyncConfigMessage, started from that message's shared
 * DEFAULT_INSTANCE, with nothing added to the base Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncConfigMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SyncConfigMessageBuilder() {
    super(SyncConfigMessage.DEFAULT_INSTANCE);
  }
}
