/*
 * Builder for EntryMessage, started from its DEFAULT_INSTANCE and returned by EntryMessage's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntryMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EntryMessageBuilder() {
      super(EntryMessage.DEFAULT_INSTANCE);
   }
}
