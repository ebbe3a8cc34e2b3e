package unnamed;

/**
 * Queued on a PlaybackQueue by requestInterrupt, pairing the requesting player with its
 * callback.
 */
public final class InterruptRequest
{

	public final AdFlowCallback callback;

	public final InterstitialPlayer controller;

	/** What PlaybackQueue starts when it grants this request, and cancels when it clears it. */
	public final InterruptRequestHandler handler;

	public InterruptRequest(InterstitialPlayer controller, AdFlowCallback callback)
	{
		this.callback = callback;
		this.controller = controller;
		this.handler = new InterruptRequestHandler(callback);
	}

}
