/*
 * Builder that starts from TileMessage's default instance; TileMessage's dynamicMethod returns a
 * new one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TileMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TileMessageLiteBuilder() {
      super(TileMessage.DEFAULT_INSTANCE);
   }
}
