/*
 * Builder that PlaybackState5 hands out for its builder request, starting from PlaybackState5's
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionInfoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SessionInfoBuilder2() {
      super(PlaybackState5.DEFAULT_INSTANCE);
   }
}
