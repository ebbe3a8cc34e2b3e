/*
 * Builder that UnpluggedDvrEntityProto hands out; the parser and UnpluggedDvrEntityModel.toBuilder
 * cast toBuilder results to it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedDvrEntityBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public UnpluggedDvrEntityBuilder() {
      super(UnpluggedDvrEntityProto.DEFAULT_INSTANCE);
   }
}
