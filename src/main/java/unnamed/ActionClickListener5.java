/*
 * Forwards a tap to RecyclerViewDialogFragment.onActionSelected with the DialogData it was built
 * with; handleResult attaches one to the primary button per frame.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener5 implements View.OnClickListener {
    public final RecyclerViewDialogFragment fragment;
    public final DialogData frame;

    public ActionClickListener5(RecyclerViewDialogFragment recyclerViewDialogFragment, DialogData dialogData) {
        this.fragment = recyclerViewDialogFragment;
        this.frame = dialogData;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onActionSelected(this.frame);
    }
}
