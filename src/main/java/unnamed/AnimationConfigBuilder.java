/*
 * Builder for Metric4 messages, starting from Metric4.DEFAULT_INSTANCE; every building method
 * comes from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnimationConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AnimationConfigBuilder() {
      super(Metric4.DEFAULT_INSTANCE);
   }
}
