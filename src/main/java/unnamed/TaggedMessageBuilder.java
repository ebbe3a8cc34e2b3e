package unnamed;

/**
 * Starts from TaggedMessage's default instance; TaggedMessage hands out this builder.
 */
public final class TaggedMessageBuilder extends bdhk implements bdiw {
  public TaggedMessageBuilder() {
    super(TaggedMessage.DEFAULT_INSTANCE);
  }
}
