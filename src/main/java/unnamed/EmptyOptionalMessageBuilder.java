/*
 * Builder that EmptyOptionalMessage.dynamicMethod returns, starting from that message's default
 * instance, which has no fields to set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptionalMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EmptyOptionalMessageBuilder() {
    super(EmptyOptionalMessage.DEFAULT_INSTANCE);
  }

}
