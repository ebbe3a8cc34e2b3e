package unnamed;

/**
 * Builder for ChannelInfo, seeded with its shared default instance.
 */
public final class ChannelInfoBuilder extends bdhk implements bdiw {
  public ChannelInfoBuilder() {
    super(ChannelInfo.defaultInstance);
  }
}
