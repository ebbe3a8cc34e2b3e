package unnamed;

/**
 * Builder that DvrRecordingProto hands out. It starts from DvrRecordingProto's default instance.
 */
public final class DvrRuleProtoBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public DvrRuleProtoBuilder() {
      super(DvrRecordingProto.DEFAULT_INSTANCE);
   }
}
