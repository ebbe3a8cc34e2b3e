package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds FrameStyle values, starting from the shared FrameStyle default instance.
 */
public final class FrameStyleBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public FrameStyleBuilder() {
      super(FrameStyle.DEFAULT_INSTANCE);
   }
}
