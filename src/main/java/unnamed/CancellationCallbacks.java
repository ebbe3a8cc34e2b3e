/*
 * Outcome hooks for the cancellation flow. CancellationFlowController calls at most one of them
 * per installation and then clears its reference.
 */
package unnamed;

public interface CancellationCallbacks {
    void dismissLoading();

    void onSuccess();

    void onError(CancellationResult result);
}
