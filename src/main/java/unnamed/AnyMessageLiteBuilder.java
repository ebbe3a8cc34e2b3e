/*
 * Builder that starts from AnyEnvelope's default instance; AnyEnvelope's dynamicMethod returns a
 * new one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AnyMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AnyMessageLiteBuilder() {
      super(AnyEnvelope.DEFAULT_INSTANCE);
   }
}
