package unnamed;

/**
 * A tenx request for one channel that awaits its response.
 */
public final class PendingChannelRequest {
	public final StartCallback callback;
	public final String channelId;
	public final FastZapProvider owner;

	/**
	 * Pairs a channel's StartCallback with the provider that sent the request.
	 */
	public PendingChannelRequest(FastZapProvider owner, StartCallback callback, String channelId) {
		this.callback = callback;
		this.channelId = channelId;
		this.owner = owner;
	}
}
