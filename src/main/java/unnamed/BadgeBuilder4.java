/*
 * Protobuf-lite builder for Badge3, seeded with Badge3's shared default instance; all behaviour is
 * inherited.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BadgeBuilder4 extends GeneratedMessageLite.Builder<Badge3, BadgeBuilder4> implements MessageLiteOrBuilder {
  public BadgeBuilder4() {
    super(Badge3.DEFAULT_INSTANCE);
  }
}
