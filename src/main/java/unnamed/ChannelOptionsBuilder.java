package unnamed;

/**
 * Builder for ChannelOptions, seeded with its shared default instance.
 */
public final class ChannelOptionsBuilder extends bdhk implements bdiw {
  public ChannelOptionsBuilder() {
    super(ChannelOptions.defaultInstance);
  }
}
