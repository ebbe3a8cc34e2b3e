/*
 * Protobuf-lite builder for SyncIdMessage, started from its DEFAULT_INSTANCE, with nothing added
 * to the base Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncIdMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SyncIdMessageBuilder() {
    super(SyncIdMessage.DEFAULT_INSTANCE);
  }
}
