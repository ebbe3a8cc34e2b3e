/*
 * Builds ScoreMessage values, starting from ScoreMessage's shared default instance; ScoreMessage
 * returns this builder for NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ScoreMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ScoreMessageBuilder() {
      super(ScoreMessage.DEFAULT_INSTANCE);
   }
}
