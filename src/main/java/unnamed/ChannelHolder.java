/*
 * Wraps one CloudChannel so the connect task can pass it to the parser's event listener.
 */
package unnamed;

final class ChannelHolder {
    final CloudChannel channel;

    public ChannelHolder(CloudChannel channel) {
        this.channel = channel;
    }
}
