package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for EmptyMessage13, seeded with its shared default instance.
 */
public final class EmptyMessageBuilder9 extends GeneratedMessageLite.Builder<EmptyMessage13, EmptyMessageBuilder9> implements MessageOrBuilder {
  public EmptyMessageBuilder9() {
    super(EmptyMessage13.DEFAULT_INSTANCE);
  }
}
