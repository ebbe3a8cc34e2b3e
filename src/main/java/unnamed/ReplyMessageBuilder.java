package unnamed;

/**
 * Every build this builder makes begins from PlayerSettings.DEFAULT_INSTANCE.
 */
public final class ReplyMessageBuilder extends bdhk implements bdiw {
  public ReplyMessageBuilder() {
    super(PlayerSettings.DEFAULT_INSTANCE);
  }
}
