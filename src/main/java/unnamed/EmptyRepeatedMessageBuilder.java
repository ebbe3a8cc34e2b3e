/*
 * Builder that EmptyRepeatedMessage.dynamicMethod returns, starting from that message's default
 * instance, which has no fields to set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRepeatedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EmptyRepeatedMessageBuilder() {
    super(EmptyRepeatedMessage.DEFAULT_INSTANCE);
  }

}
