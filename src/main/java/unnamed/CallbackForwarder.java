package unnamed;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CallbackForwarder implements PageCallback {
    final CancellableContinuation target;

    public CallbackForwarder(CancellableContinuation target) {
        this.target = target;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onError(Throwable error) {
        // The error is wrapped as Result.Failure, so the receiver sees a failed result rather than a
        // value.
        Result.Failure throwable = new Result.Failure(error);
        CoroutineResult coroutineResult = new CoroutineResult(throwable);
        DefaultFailureCallback coro1 = new DefaultFailureCallback();

        CancellableContinuationImpl _target = (CancellableContinuationImpl) this.target;
        // The target must be a CancellableContinuationImpl; it resumes in its own resume mode.
        _target.resume(coroutineResult, coro1);
    }

    @Override
    public final void onResponse(RawResponse response) {
        CoroutineResult coroutineResult = new CoroutineResult(response);
        FallbackFailureCallback triFunction = new FallbackFailureCallback();

        CancellableContinuationImpl _target = (CancellableContinuationImpl) this.target;
        _target.resume(coroutineResult, triFunction);
    }
}
