/*
 * Builder for StyledBlock, starting from StyledBlock.DEFAULT_INSTANCE; every building method comes
 * from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StyledBlockBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public StyledBlockBuilder() {
      super(StyledBlock.DEFAULT_INSTANCE);
   }
}
