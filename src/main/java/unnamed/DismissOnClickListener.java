package unnamed;

import android.view.View;

/**
 * OnClickListener that dismisses the owner fragment,
 * used for the dismiss-on-touch-outside behavior in a full-width dialog's content container.
 */
public final class DismissOnClickListener implements View.OnClickListener {

    /** The fragment to dismiss on click. */
    public final ConfigurableDialogFragment owner;

    /**
     * Installed by ConfigurableDialogFragment.da, only on the full-width path.
     */
    public DismissOnClickListener(ConfigurableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Runs on every click on the content wrapper.
        owner.dismiss();
    }
}
