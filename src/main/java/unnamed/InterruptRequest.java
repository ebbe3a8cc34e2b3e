package unnamed;

/**
 * Queued on an InterruptController by requestInterrupt, pairing the requesting player with its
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
