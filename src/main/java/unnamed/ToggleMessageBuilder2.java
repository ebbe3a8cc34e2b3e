/*
 * Builder seeded with ToggleMessage2.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ToggleMessageBuilder2() {
    super(ToggleMessage2.DEFAULT_INSTANCE);
  }
}
