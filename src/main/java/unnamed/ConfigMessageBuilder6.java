/*
 * Builder whose starting state is EmptyMessage12.DEFAULT_INSTANCE, so the messages it builds are
 * EmptyMessage12 instances.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessageBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ConfigMessageBuilder6() {
    super(EmptyMessage12.DEFAULT_INSTANCE);
  }
}
