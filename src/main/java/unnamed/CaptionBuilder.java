/*
 * Protobuf-lite builder for Caption, seeded with Caption's shared default instance; all behaviour
 * is inherited.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CaptionBuilder extends GeneratedMessageLite.Builder<Caption, CaptionBuilder> implements MessageLiteOrBuilder {
  public CaptionBuilder() {
    super(Caption.DEFAULT_INSTANCE);
  }
}
