/*
 * Base for token-carrying continuations: request data is always null here, while the token, type,
 * flags, tracking bytes and the onReset, onStart and onStop hooks are left to subclasses such as
 * ContinuationWrapper, whose equality check calls those hooks.
 */
package unnamed;

abstract class BaseContinuation implements Continuation
{
    public BaseContinuation()
    {

    }

    @Override
    public final ContinuationData getContinuationRequestData()
    {
        return null;
    }

    @Override
    public abstract ContinuationType getType();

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

    public abstract void onStart();

    public abstract void onStop();

    @Override
    public abstract String getContinuationToken();
}
