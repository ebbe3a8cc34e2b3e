/*
 * Builder for EmptyMessage4 messages, seeded with EmptyMessage4's shared default instance and
 * created by its dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage4Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EmptyMessage4Builder() {
    super(EmptyMessage4.defaultInstance);
  }
}
