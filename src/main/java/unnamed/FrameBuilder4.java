package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Frame4, seeded with Frame4's shared default instance.
 */
public final class FrameBuilder4 extends GeneratedMessageLite.Builder<Frame4, FrameBuilder4> implements MessageLiteOrBuilder {
  public FrameBuilder4() {
    super(Frame4.DEFAULT_INSTANCE);
  }
}
