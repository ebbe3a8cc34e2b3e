/*
 * AsyncFunction that ignores its input and starts a new fetchChallenge on its manager.
 * scheduleRefresh chains it after the delay when its gservices flag is unset.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChallengeRetryFunction implements AsyncFunction {
    public final AttestationManager owner;

    public ChallengeRetryFunction(AttestationManager owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return owner.fetchChallenge();
    }
}
