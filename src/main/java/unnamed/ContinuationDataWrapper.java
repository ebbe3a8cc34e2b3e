/*
 * Holder for a full continuation: token, tracking bytes, type, a continuation object, four UI
 * flags, attachment and request data, and engagement type. Equality and hashing cover only token,
 * tracking bytes, type, continuation, request data and engagement type, so two wrappers that
 * differ just in flags or attachment data compare equal and hash alike. toString prints the flags
 * but only notes whether request data is present.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.Objects;

import java.util.Arrays;

public final class ContinuationDataWrapper implements Continuation
{
	private final String continuationToken;
	/**
	 * Kept by reference; equals and hashCode use its contents rather than its identity.
	 */
	private final byte[] requestTrackingParams;
	private final ContinuationType type;
	/**
	 * Must be non-null, as must type: equals, hashCode and toString call methods on both without a
	 * null check.
	 */
	public final Object continuation;
	private final boolean showSpinnerOnReload;
	private final boolean keepHeaderOnReload;
	private final boolean disableScrollToRevealActionBar;
	private final boolean disableLogClickGestureOnContinuation;
	/**
	 * Shown in toString only; it takes no part in equals or hashCode.
	 */
	private final CommandMetadata clientAttachmentRequestData;
	private final ContinuationData continuationRequestData;
	private final EngagementType engagementType;

    public ContinuationDataWrapper(String continuationToken, byte[] requestTrackingParams, ContinuationType type, Object continuation, boolean showSpinnerOnReload, boolean keepHeaderOnReload, boolean disableScrollToRevealActionBar, boolean disableLogClickGestureOnContinuation, CommandMetadata clientAttachmentRequestData, ContinuationData continuationRequestData, EngagementType engagementType)
    {
        this.continuationToken = continuationToken;
        this.requestTrackingParams = requestTrackingParams;
        this.type = type;
        this.continuation = continuation;
        this.showSpinnerOnReload = showSpinnerOnReload;
        this.keepHeaderOnReload = keepHeaderOnReload;
        this.disableScrollToRevealActionBar = disableScrollToRevealActionBar;
        this.disableLogClickGestureOnContinuation = disableLogClickGestureOnContinuation;
        this.clientAttachmentRequestData = clientAttachmentRequestData;
        this.continuationRequestData = continuationRequestData;
        this.engagementType = engagementType;
    }

    @Override
    public final ContinuationType getType()
    {
        return this.type;
    }

    @Override
    public final boolean getDisableLogClickGestureOnContinuation()
    {
        return this.disableLogClickGestureOnContinuation;
    }

    @Override
    public final boolean getDisableScrollToRevealActionBar()
    {
        return this.disableScrollToRevealActionBar;
    }

    @Override
    public final boolean getKeepHeaderOnReload()
    {
        return this.keepHeaderOnReload;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;

        if (!(o instanceof ContinuationDataWrapper))
            return false;

        ContinuationDataWrapper other = (ContinuationDataWrapper)o;
        // TextUtils.equals and Objects.equals accept nulls on either side, so a null token,
        // request data or engagement type matches only another null; type and continuation are
        // compared by calling equals on this object's values.
        return TextUtils.equals(this.continuationToken, other.continuationToken) && Arrays.equals(this.requestTrackingParams, other.requestTrackingParams) && this.type.equals(other.type) && this.continuation.equals(other.continuation) && Objects.equals(this.continuationRequestData, other.continuationRequestData) && Objects.equals(this.engagementType, other.engagementType);
    }

    @Override
    public final boolean getShowSpinnerOnReload()
    {
        return this.showSpinnerOnReload;
    }

    @Override
    public final byte[] getRequestTrackingParams()
    {
        return this.requestTrackingParams;
    }

    @Override
    public final ContinuationData getContinuationRequestData()
    {
        return this.continuationRequestData;
    }

    @Override
    public final String getContinuationToken()
    {
        return this.continuationToken;
    }

    @Override
    public final int hashCode()
    {
    	String token = this.continuationToken;
    	int result2;
        // A null token contributes 0, so the seed is 0 ^ 1000003 = 1000003; otherwise it is the
        // token's hash XOR 1000003.
        if(token != null)
        {
        	result2 = token.hashCode() ^ 1000003;
        }
        else
        {
        	result2 = 1000003;
        }

        // Each further field is folded in by multiplying the running value by 1000003 and XORing
        // its hash, in the order tracking bytes, type, continuation.
        int hash = (((result2 * 1000003 ^ Arrays.hashCode(this.requestTrackingParams)) * 1000003 ^ this.type.hashCode()) * 1000003 ^ this.continuation.hashCode()) * 1000003;
        // Null request data and a null engagement type hash as 0, matching the null-tolerant
        // comparison in equals.
        int hash2 = (hash ^ (this.continuationRequestData == null ? 0 : this.continuationRequestData.hashCode())) * 1000003;
        return hash2 ^ (this.engagementType != null ? this.engagementType.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        String string1 = Arrays.toString(this.requestTrackingParams);
        String string2 = this.type.toString();
        String string3 = this.continuation.toString();
        String ft;
        if (this.clientAttachmentRequestData != null)
            ft = ", with clientAttachmentRequestData=".concat(this.clientAttachmentRequestData.toString());
        else
            ft = ", without clientAttachmentRequestData";

        String string4;
        if (this.continuationRequestData != null)
            string4 = ", with continuationRequestData";
        else
            string4 = ", without continuationRequestData";

        String string5;
        if (this.engagementType != null)
            string5 = ", engagementType=" + this.engagementType.value;
        else
            string5 = "";

        StringBuilder stringBuilder = new StringBuilder("ContinuationDataWrapper{continuationToken=");
        stringBuilder.append(this.continuationToken).append(", requestTrackingParams=").append(string1).append(", type=").append(string2).append(", continuation=").append(string3).append(", showSpinnerOnReload=").append(this.showSpinnerOnReload).append(", keepHeaderOnReload=").append(this.keepHeaderOnReload).append(", disableScrollToRevealActionBar=").append(this.disableScrollToRevealActionBar).append(", disableLogClickGestureOnContinuation=").append(this.disableLogClickGestureOnContinuation).append(ft).append(string4).append(string5).append('}');
        return stringBuilder.toString();
    }
}
