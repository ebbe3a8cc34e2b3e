package unnamed;

/**
 * Starts from LabelMessage's default instance; LabelMessage hands out this builder.
 */
public final class LabelMessageBuilder extends bdhk implements bdiw {
  public LabelMessageBuilder() {
    super(LabelMessage.DEFAULT_INSTANCE);
  }
}
