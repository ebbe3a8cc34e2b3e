/*
 * Base for continuations that carry a batch item: it fixes the request data to null and the
 * continuation token to an empty string, and leaves type, flags, tracking bytes, batch item and
 * the reset hook to subclasses.
 */
package unnamed;

public abstract class AbstractContinuation implements Continuation
{
    @Override
    public final ContinuationData getContinuationRequestData()
    {
        return null;
    }

    @Override
    public final String getContinuationToken()
    {
        return "";
    }

    @Override
    public abstract ContinuationType getType();

    public abstract BatchItemContinuation getBatchItem();

    @Override
    public abstract boolean getDisableLogClickGestureOnContinuation();

    @Override
    public abstract boolean getDisableScrollToRevealActionBar();

    @Override
    public abstract boolean getKeepHeaderOnReload();

    @Override
    public abstract boolean getShowSpinnerOnReload();

    @Override
    public abstract byte[] getRequestTrackingParams();

    public abstract void onReset();
}
