/*
 * Builder that starts from HeaderMessage2's default instance; HeaderMessage2's dynamicMethod
 * returns a new one whenever a builder is requested.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class HeaderMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public HeaderMessageLiteBuilder() {
      super(HeaderMessage2.DEFAULT_INSTANCE);
   }
}
