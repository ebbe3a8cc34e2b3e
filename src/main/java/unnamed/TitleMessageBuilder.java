/*
 * Builder seeded with TitleMessage.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TitleMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TitleMessageBuilder() {
    super(TitleMessage.DEFAULT_INSTANCE);
  }
}
