/*
 * Builder that starts from FooterMessage's default instance; FooterMessage's dynamicMethod returns
 * a new one whenever a builder is requested.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FooterMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public FooterMessageLiteBuilder() {
      super(FooterMessage.DEFAULT_INSTANCE);
   }
}
