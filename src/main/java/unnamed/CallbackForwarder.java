package unnamed;

import kotlin.Result;

public final class CallbackForwarder implements PageCallback {
    final Target target;

    public CallbackForwarder(Target target) {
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

        TargetImpl _target = (TargetImpl) this.target;
        // The target must be a TargetImpl, and delivery runs on that target's own executor.
        _target.deliver(coroutineResult, _target.executor, coro1);
    }

    @Override
    public final void onResponse(RawResponse response) {
        CoroutineResult coroutineResult = new CoroutineResult(response);
        FallbackFailureCallback triFunction = new FallbackFailureCallback();

        TargetImpl _target = (TargetImpl) this.target;
        _target.deliver(coroutineResult, _target.executor, triFunction);
    }
}
