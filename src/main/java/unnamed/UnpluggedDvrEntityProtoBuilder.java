/*
 * Builder that DvrScheduleProto hands out for its builder request, starting from
 * DvrScheduleProto's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedDvrEntityProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public UnpluggedDvrEntityProtoBuilder() {
      super(DvrScheduleProto.DEFAULT_INSTANCE);
   }
}
