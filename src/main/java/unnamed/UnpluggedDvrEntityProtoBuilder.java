package unnamed;

/**
 * Builder that DvrScheduleProto hands out. It starts from DvrScheduleProto's default instance.
 */
public final class UnpluggedDvrEntityProtoBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public UnpluggedDvrEntityProtoBuilder() {
      super(DvrScheduleProto.DEFAULT_INSTANCE);
   }
}
