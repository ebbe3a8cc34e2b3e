/*
 * Holds a RecyclerViewDialogFragment and calls its dismiss for any click, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

/**
 * Closes the dialog on click.
 */
public final class DismissClickListener6 implements View.OnClickListener {
   public final RecyclerViewDialogFragment fragment;

   public DismissClickListener6(RecyclerViewDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.dismiss();
   }
}
