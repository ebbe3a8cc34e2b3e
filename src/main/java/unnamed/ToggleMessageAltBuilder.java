/*
 * Builder seeded with ToggleMessageAlt.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleMessageAltBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ToggleMessageAltBuilder() {
    super(ToggleMessageAlt.DEFAULT_INSTANCE);
  }
}
