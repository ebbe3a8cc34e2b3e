/*
 * Describes a continuation request: its type, four reload and UI flags, tracking bytes, optional
 * request data and token.
 */
package unnamed;

public interface Continuation
{
	ContinuationType getType();

	boolean getDisableLogClickGestureOnContinuation();

	boolean getDisableScrollToRevealActionBar();

	boolean getKeepHeaderOnReload();

	boolean getShowSpinnerOnReload();

	byte[] getRequestTrackingParams();

	ContinuationData getContinuationRequestData();

	String getContinuationToken();
}
