/*
 * Holds a token, tracking bytes, type and a disable-log flag as a continuation whose other flags
 * are fixed: spinner and keep-header false, disable-scroll true. Equality accepts any
 * BaseContinuation with the same token, tracking bytes by content, type and disable-log flag, and
 * hashing folds in the fixed flags as constants in the order toString prints them.
 */
package unnamed;

import java.util.Arrays;

public final class ContinuationWrapper extends BaseContinuation
{
	/**
	 * Must be non-null, like type; equals and hashCode call methods on both directly.
	 */
	private final String continuationToken;
	private final byte[] requestTrackingParams;
	private final ContinuationType type;
	private final boolean disableLogClickGestureOnContinuation;

	public ContinuationWrapper(String continuationToken, byte[] requestTrackingParams, ContinuationType type, boolean disableLogClickGestureOnContinuation)
	{
		this.continuationToken = continuationToken;
		this.requestTrackingParams = requestTrackingParams;
		this.type = type;
		this.disableLogClickGestureOnContinuation = disableLogClickGestureOnContinuation;
	}

	@Override
	public final ContinuationType getType()
	{
		return type;
	}

	@Override
	public final boolean getDisableLogClickGestureOnContinuation()
	{
		return disableLogClickGestureOnContinuation;
	}

	@Override
	public final boolean getDisableScrollToRevealActionBar()
	{
		return true;
	}

	@Override
	public final boolean getKeepHeaderOnReload()
	{
		return false;
	}

	/**
	 * While comparing, this calls the other object's onStop, onReset and onStart hooks and reads
	 * its spinner, keep-header and disable-scroll getters, but only the disable-log flag affects
	 * the result.
	 */
	@Override
	public final boolean equals(Object obj)
	{	
		boolean result = true;
		if(obj != this)
		{
			if(obj instanceof BaseContinuation)
			{
				BaseContinuation abstractContinuation = (BaseContinuation) obj;
				if(continuationToken.equals(abstractContinuation.getContinuationToken()) && Arrays.equals(requestTrackingParams, abstractContinuation.getRequestTrackingParams()) && type.equals(abstractContinuation.getType()))
				{
					abstractContinuation.onStop();
					boolean showSpinnerOnReload = abstractContinuation.getShowSpinnerOnReload();
					boolean keepHeaderOnReload = abstractContinuation.getKeepHeaderOnReload();
					if(disableLogClickGestureOnContinuation == abstractContinuation.getDisableLogClickGestureOnContinuation())
					{
						boolean disableScroll = abstractContinuation.getDisableScrollToRevealActionBar();
						abstractContinuation.onReset();
						abstractContinuation.onStart();
					}
					else
					{
						result = false;
					}
				}
				else
				{
					result = false;
				}
			}
			else
			{
				result = false;
			}
		}
		return result;
	}

	@Override
	public final boolean getShowSpinnerOnReload()
	{
		return false;
	}

	@Override
	public final byte[] getRequestTrackingParams()
	{
		return this.requestTrackingParams;
	}

	/**
	 * Like onStart and onStop here, this hook does nothing, so equals calling it on another
	 * ContinuationWrapper has no effect.
	 */
	@Override
	public final void onReset()
	{

	}

	@Override
	public final int hashCode()
	{
		int hashcode = (this.continuationToken.hashCode() ^ 1000003) * 1000003;
		int hashcode2;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		if(disableLogClickGestureOnContinuation)
		{
			hashcode2 = 1231;
		}
		else
		{
			hashcode2 = 1237;
		}
		// Multiplying by -721379959, which is 1000003 * 1000003 in int arithmetic, stands for two
		// fold steps whose field hash is 0; the fixed 1237, 1237 and 1231 are the spinner,
		// keep-header and disable-scroll values.
		return ((((((hashcode ^ Arrays.hashCode(this.requestTrackingParams)) * 1000003 ^ this.type.hashCode()) * -721379959 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ hashcode2) * 1000003 ^ 1231) * -721379959;
	}

	@Override
	public final void onStart()
	{

	}

	@Override
	public final void onStop()
	{

	}

	@Override
	public final String getContinuationToken()
	{
		return continuationToken;
	}

	@Override
	public final String toString()
	{
		ContinuationType type = this.type;
		String continuationToken = this.continuationToken;
		String trackingParams = Arrays.toString(this.requestTrackingParams);
		String typeValue = type.toString();
		boolean disableLogClickGestureOnContinuation = this.disableLogClickGestureOnContinuation;
		// Fixed fields are printed as literals, matching the constant getters.
		return "ContinuationWrapper{continuationToken=" + continuationToken + ", requestTrackingParams=" + trackingParams + ", type=" + typeValue + ", formData=null, showSpinnerOnReload=false, keepHeaderOnReload=false, disableLogClickGestureOnContinuation=" + disableLogClickGestureOnContinuation + ", disableScrollToRevealActionBar=true, clientAttachmentRequestData=null, engagementType=null}";
	}
}
