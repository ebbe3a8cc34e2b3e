/*
 * Protobuf-lite builder for SyncRecordMessage, started from its DEFAULT_INSTANCE, with nothing
 * added to the base Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncRecordMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SyncRecordMessageBuilder() {
    super(SyncRecordMessage.DEFAULT_INSTANCE);
  }
}
