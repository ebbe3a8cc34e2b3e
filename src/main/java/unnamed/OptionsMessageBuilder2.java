/*
 * Builder seeded with OptionsMessage2.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OptionsMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public OptionsMessageBuilder2() {
    super(OptionsMessage2.DEFAULT_INSTANCE);
  }
}
