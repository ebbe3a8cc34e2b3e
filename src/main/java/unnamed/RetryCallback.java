/*
 * On onRetry, dismisses the held LocationStepFragment through dismissAllowingStateLoss, which also
 * works after its state is saved.
 */
package unnamed;

public final class RetryCallback implements ToolbarStateListener {
    public final LocationStepFragment fragment;

    public RetryCallback(LocationStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        fragment.dismissAllowingStateLoss();
    }
}
