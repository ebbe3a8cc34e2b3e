package unnamed;

/**
 * Starts from NamedMessage's default instance; NamedMessage hands out this builder.
 */
public final class NamedMessageBuilder extends bdhk implements bdiw {
  public NamedMessageBuilder() {
    super(NamedMessage.DEFAULT_INSTANCE);
  }
}
