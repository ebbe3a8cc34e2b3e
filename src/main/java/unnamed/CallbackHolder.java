package unnamed;

/**
 * Holds the callback that playInterstitial installs on the current Interrupt.
 */
public final class CallbackHolder
{

	public final InterstitialCallback callback;

	public CallbackHolder(InterstitialCallback callback)
	{
		this.callback = callback;
	}

}
