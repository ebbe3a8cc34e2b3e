package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds StyledBlock values, starting from the shared StyledBlock default instance.
 */
public final class StyledBlockBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public StyledBlockBuilder() {
      super(StyledBlock.DEFAULT_INSTANCE);
   }
}
