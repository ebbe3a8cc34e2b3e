package unnamed;

/**
 * Builder that DvrRuleProto hands out. It starts from DvrRuleProto's default instance.
 */
public final class DvrScheduleProtoBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public DvrScheduleProtoBuilder() {
      super(DvrRuleProto.DEFAULT_INSTANCE);
   }
}
