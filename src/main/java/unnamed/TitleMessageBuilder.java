package unnamed;

/**
 * Starts from TitleMessage's default instance; TitleMessage hands out this builder.
 */
public final class TitleMessageBuilder extends bdhk implements bdiw {
  public TitleMessageBuilder() {
    super(TitleMessage.DEFAULT_INSTANCE);
  }
}
