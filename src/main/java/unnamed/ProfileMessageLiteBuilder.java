/*
 * Builder that starts from ProfileMessage's default instance; ProfileMessage's dynamicMethod
 * returns a new one whenever a builder is requested.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProfileMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ProfileMessageLiteBuilder() {
      super(ProfileMessage.DEFAULT_INSTANCE);
   }
}
