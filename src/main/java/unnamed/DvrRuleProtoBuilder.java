/*
 * Builder that DvrRecordingProto hands out for its builder request, starting from
 * DvrRecordingProto's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DvrRuleProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public DvrRuleProtoBuilder() {
      super(DvrRecordingProto.DEFAULT_INSTANCE);
   }
}
