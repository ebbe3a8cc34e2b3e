/*
 * Builds PayloadWrapper messages; PayloadWrapper returns this builder for NEW_BUILDER, and it
 * starts from PayloadWrapper's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SizedPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SizedPayloadBuilder() {
      super(PayloadWrapper.DEFAULT_INSTANCE);
   }
}
