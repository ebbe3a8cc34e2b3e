package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ToggleState3 messages, seeded with ToggleState3's shared default instance and
 * created by its dynamicMethod.
 */
public final class ToggleState3Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ToggleState3Builder() {
    super(ToggleState3.defaultInstance);
  }
}
