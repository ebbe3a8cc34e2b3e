package unnamed;

/**
 * The remote-control browser channel that owns the client; ChannelHolder keeps a reference back to
 * it for the channel's event listener.
 */
public final class CloudChannel {
}
