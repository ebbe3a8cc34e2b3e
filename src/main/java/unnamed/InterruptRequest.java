package unnamed;

/**
 * Queued on an InterruptController by requestInterrupt, pairing the requesting player with its
 * callback.
 */
public final class InterruptRequest
{

	public final InterstitialCallback callback;

	public final InterstitialPlayer controller;

	public InterruptRequest(InterstitialPlayer controller, InterstitialCallback callback)
	{
		this.callback = callback;
		this.controller = controller;
	}

}
