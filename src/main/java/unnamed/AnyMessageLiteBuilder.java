package unnamed;

/**
 * Builds AnyEnvelope, which returns this builder from dynamicMethod.
 */
public final class AnyMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public AnyMessageLiteBuilder() {
      super(AnyEnvelope.DEFAULT_INSTANCE);
   }
}
