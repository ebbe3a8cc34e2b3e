/*
 * Wraps a batch item, tracking bytes and a type as a continuation whose four reload and UI flags
 * are all fixed to false. Equality, hashing and toString are written by hand over the same fields,
 * so a wrapper can equal any AbstractContinuation that reports the same values.
 */
package unnamed;

import java.util.Arrays;

final class BatchItemContinuationWrapper extends AbstractContinuation
{
	/**
	 * The batch item and type must be non-null, since equals, hashCode and toString call methods
	 * on them directly.
	 */
	private final BatchItemContinuation batchItem;
	/**
	 * The array is stored and returned as passed in; equality and hashing use its contents, so
	 * changing it after construction changes both.
	 */
	private final byte[] requestTrackingParams;
	private final ContinuationType type;

	public BatchItemContinuationWrapper(BatchItemContinuation batchItem, byte[] requestTrackingParams, ContinuationType type)
	{
		this.batchItem = batchItem;
		this.requestTrackingParams = requestTrackingParams;
		this.type = type;
	}

	@Override
	public final ContinuationType getType()
	{
		return type;
	}

	@Override
	public final BatchItemContinuation getBatchItem()
	{
		return batchItem;
	}

	@Override
	public final boolean getDisableLogClickGestureOnContinuation()
	{
		return false;
	}

	@Override
	public final boolean getDisableScrollToRevealActionBar()
	{
		return false;
	}

	@Override
	public final boolean getKeepHeaderOnReload()
	{
		return false;
	}

	/**
	 * Any AbstractContinuation can be equal to this one. The batch item, tracking bytes (compared
	 * by content) and type must match. The flag getters are called on the other object, and
	 * all four must return false.
	 */
	@Override
	public final boolean equals(Object obj)
	{
		boolean result = true;
		if (obj != this)
		{
			if (obj instanceof AbstractContinuation)
			{
				AbstractContinuation abstractContinuation = (AbstractContinuation) obj;
				// Arrays.equals treats two null arrays as equal, so a wrapper with null tracking
				// bytes matches another with null.
				if (this.batchItem.equals(abstractContinuation.getBatchItem()) && Arrays.equals(this.requestTrackingParams, abstractContinuation.getRequestTrackingParams()) && this.type.equals(abstractContinuation.getType()))
				{
					boolean showSpinnerOnReload = abstractContinuation.getShowSpinnerOnReload();
					boolean keepHeaderOnReload = abstractContinuation.getKeepHeaderOnReload();
					boolean disableScrollToRevealActionBar = abstractContinuation.getDisableScrollToRevealActionBar();
					boolean disableLogClickGestureOnContinuation = abstractContinuation.getDisableLogClickGestureOnContinuation();
					result = !showSpinnerOnReload && !keepHeaderOnReload && !disableScrollToRevealActionBar && !disableLogClickGestureOnContinuation;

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
	 * This wrapper has no state to clear, so the reset hook does nothing.
	 */
	@Override
	public final void onReset()
	{

	}

	@Override
	public final int hashCode()
	{
		int hashcode = this.batchItem.hashCode();
		// Each field step XORs the running value with the field's hash and multiplies by 1000003,
		// in the order batch item, tracking bytes, type.
		int hashcode2 = (((hashcode ^ 1000003) * 1000003 ^ Arrays.hashCode(this.requestTrackingParams)) * 1000003) ^ this.type.hashCode();
		int hashcode3 = hashcode2 * 1000003;
		// The four constant booleans all hash as false (1237).
		return ((((hashcode3 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003;
	}

	@Override
	public final String toString()
	{
		ContinuationType type = this.type;
		byte[] requestTrackingParams = this.requestTrackingParams;
		String batchItem = this.batchItem.toString();
		String typeString = type.toString();
		String trackingParamsString = Arrays.toString(requestTrackingParams);
		// The flags and clientAttachmentRequestData are printed as constants because this class
		// never holds other values for them.
		return "BatchItemContinuationDataWrapper{batchItemContinuationData=" + batchItem + ", requestTrackingParams=" + trackingParamsString + ", type=" + typeString + ", showSpinnerOnReload=false, keepHeaderOnReload=false, disableScrollToRevealActionBar=false, disableLogClickGestureOnContinuation=false, clientAttachmentRequestData=null}";
	}
}
