/*
 * Builds NoteMessage values, starting from NoteMessage's shared default instance; NoteMessage
 * returns this builder for NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NoteMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public NoteMessageBuilder() {
      super(NoteMessage.DEFAULT_INSTANCE);
   }
}
