/*
 * Builder that starts from SessionMessage's default instance, and SessionMessage's dynamicMethod
 * returns this builder on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ConfigMessageLiteBuilder() {
      super(SessionMessage.DEFAULT_INSTANCE);
   }
}
