package unnamed;

/**
 * Starts from EmptyMessage12's default instance; EmptyMessage12 hands out this builder.
 */
public final class ConfigMessageBuilder6 extends bdhk implements bdiw {
  public ConfigMessageBuilder6() {
    super(EmptyMessage12.DEFAULT_INSTANCE);
  }
}
