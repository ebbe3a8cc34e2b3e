/*
 * Builder seeded with LabelMessage.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LabelMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public LabelMessageBuilder() {
    super(LabelMessage.DEFAULT_INSTANCE);
  }
}
