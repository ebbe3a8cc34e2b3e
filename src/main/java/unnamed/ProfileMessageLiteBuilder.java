package unnamed;

/**
 * Builds ProfileMessage; editing starts from its shared default instance.
 */
public final class ProfileMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public ProfileMessageLiteBuilder() {
      super(ProfileMessage.DEFAULT_INSTANCE);
   }
}
