/*
 * Builder that DvrRuleProto hands out for its builder request, starting from DvrRuleProto's
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DvrScheduleProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public DvrScheduleProtoBuilder() {
      super(DvrRuleProto.DEFAULT_INSTANCE);
   }
}
