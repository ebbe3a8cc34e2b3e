/*
 * Wraps the callback that playInterstitial stores on the current interrupt.
 */
package unnamed;

public final class CallbackHolder
{

	public final AdFlowCallback callback;

	public CallbackHolder(AdFlowCallback callback)
	{
		this.callback = callback;
	}

}
