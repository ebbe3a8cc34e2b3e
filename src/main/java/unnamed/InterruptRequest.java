package unnamed;

/**
 * Queued on a PlaybackQueue by requestInterrupt, pairing the requesting player with its
 * callback.
 */
public final class InterruptRequest
{

	public final AdFlowCallback callback;

	public final InterstitialPlayer controller;

	public InterruptRequest(InterstitialPlayer controller, AdFlowCallback callback)
	{
		this.callback = callback;
		this.controller = controller;
	}

}
