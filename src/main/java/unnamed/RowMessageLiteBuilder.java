/*
 * Builder that starts from RowMessage's default instance; RowMessage's dynamicMethod returns a new
 * one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RowMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RowMessageLiteBuilder() {
      super(RowMessage.DEFAULT_INSTANCE);
   }
}
