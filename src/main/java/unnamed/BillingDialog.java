package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The billing flow's dialog, written from its callers (ResetRunnable, ConditionalRefreshRunnable):
 * it holds the flow listener told of a cancel and whether a pending refresh should dismiss it.
 */
public class BillingDialog extends DialogFragment {

    public boolean shouldDismiss;

    public FlowListener listener;

    /**
     * DialogFragment's own three-flag dismiss (private in the library), reached through its public
     * ones: allowStateLoss picks dismissAllowingStateLoss, else dismiss (callers pass immediate false).
     */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
