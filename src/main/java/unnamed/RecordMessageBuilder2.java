/*
 * Builds RecordMessage2 messages, starting from RecordMessage2's shared default instance;
 * RecordMessage2 returns this builder for NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RecordMessageBuilder2() {
      super(RecordMessage2.DEFAULT_INSTANCE);
   }
}
