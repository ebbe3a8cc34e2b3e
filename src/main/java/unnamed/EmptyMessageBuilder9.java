/*
 * Protobuf-lite builder for EmptyMessage13, seeded with its shared default instance; all behaviour
 * comes from GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder9 extends GeneratedMessageLite.Builder<EmptyMessage13, EmptyMessageBuilder9> implements MessageLiteOrBuilder {
  public EmptyMessageBuilder9() {
    super(EmptyMessage13.DEFAULT_INSTANCE);
  }
}
