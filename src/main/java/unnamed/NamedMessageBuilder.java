/*
 * Builder seeded with NamedMessage.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NamedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public NamedMessageBuilder() {
    super(NamedMessage.DEFAULT_INSTANCE);
  }
}
