/*
 * Builder for FrameStyle, starting from FrameStyle.DEFAULT_INSTANCE; every building method comes
 * from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrameStyleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public FrameStyleBuilder() {
      super(FrameStyle.DEFAULT_INSTANCE);
   }
}
