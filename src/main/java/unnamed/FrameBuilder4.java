package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Frame4, seeded with Frame4's shared default instance.
 */
public final class FrameBuilder4 extends GeneratedMessageLite.Builder<Frame4, FrameBuilder4> implements MessageLiteOrBuilder {
  public FrameBuilder4() {
    super(Frame4.DEFAULT_INSTANCE);
  }

  /** Sets Frame4's one bytes field (c) and its presence bit 1 in b. */
  public FrameBuilder4 setPayload(ByteString value) {
    copyOnWrite();
    instance.b |= 1;
    instance.c = value;
    return this;
  }
}
