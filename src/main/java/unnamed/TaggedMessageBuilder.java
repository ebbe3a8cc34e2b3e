/*
 * Builder seeded with TaggedMessage.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TaggedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TaggedMessageBuilder() {
    super(TaggedMessage.DEFAULT_INSTANCE);
  }
}
