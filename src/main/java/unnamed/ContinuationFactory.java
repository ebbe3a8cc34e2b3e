/*
 * Static factory that passes its eleven arguments straight through to the ContinuationDataWrapper
 * constructor in the same order, adding no checks or defaults of its own.
 */
package unnamed;

final class ContinuationFactory
{
    /**
     * Callers must keep the argument order exactly, since the four adjacent booleans cannot be
     * told apart by type.
     */
    final static ContinuationDataWrapper create(String continuationToken, byte[] requestTrackingParams, ContinuationType type, Object continuation, boolean showSpinnerOnReload, boolean keepHeaderOnReload, boolean disableScrollToRevealActionBar, boolean disableLogClickGestureOnContinuation, CommandMetadata clientAttachmentRequestData, ContinuationData continuationRequestData, EngagementType engagementType)
    {
    	return new ContinuationDataWrapper(continuationToken, requestTrackingParams, type, continuation, showSpinnerOnReload, keepHeaderOnReload, disableScrollToRevealActionBar, disableLogClickGestureOnContinuation, clientAttachmentRequestData, continuationRequestData, engagementType);
    }
}
