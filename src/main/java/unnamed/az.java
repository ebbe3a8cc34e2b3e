package unnamed;

import androidx.lifecycle.Observer;

import androidx.lifecycle.LifecycleOwner;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.DialogFragment;

final class az implements Observer {
  final DialogFragment a;

  public az(DialogFragment fragment) {
    this.a = fragment;
  }

  /**
   * Acts only on a non-null value. When the fragment does not show a dialog, the view is left unattached.
   */
  @Override
  public final void onChanged(Object obj) {
    if (((LifecycleOwner) obj) != null) {
      DialogFragment fragment = this.a;
      if (!fragment.getShowsDialog()) {
        return;
      }
      View requireView = fragment.requireView();
      // A view that already has a parent cannot also become the dialog's content.
      if (requireView.getParent() != null) {
        throw new IllegalStateException("DialogFragment can not be attached to a container view");
      }
      Dialog dialog = fragment.getDialog();
      if (dialog != null) {
        dialog.setContentView(requireView);
      }
    }
  }
}
