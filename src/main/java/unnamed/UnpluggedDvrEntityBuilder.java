package unnamed;

/**
 * Builder for UnpluggedDvrEntityProto. The parser and factory cast to this type.
 */
public final class UnpluggedDvrEntityBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public UnpluggedDvrEntityBuilder() {
      super(UnpluggedDvrEntityProto.DEFAULT_INSTANCE);
   }
}
