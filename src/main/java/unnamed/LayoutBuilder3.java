/*
 * Protobuf-lite builder for Layout3, seeded with Layout3's shared default instance; all behaviour
 * is inherited.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutBuilder3 extends GeneratedMessageLite.Builder<Layout3, LayoutBuilder3> implements MessageLiteOrBuilder {
  public LayoutBuilder3() {
    super(Layout3.DEFAULT_INSTANCE);
  }
}
