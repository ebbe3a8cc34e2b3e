package unnamed;

/**
 * Builder for ChannelInfo messages, seeded from ChannelInfo's shared default instance.
 */
public final class ChannelInfoBuilder extends bdhk implements bdiw {
    public ChannelInfoBuilder() {
        super(ChannelInfo.DEFAULT_INSTANCE);
    }
}
