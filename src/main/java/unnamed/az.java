package unnamed;

import androidx.lifecycle.Observer;

import androidx.lifecycle.LifecycleOwner;
import android.app.Dialog;
import android.view.View;

final class az implements Observer {
  final bb a;

  public az(bb fragment) {
    this.a = fragment;
  }

  /**
   * Acts only on a non-null value. When fragment.e is false, the view is left unattached.
   */
  @Override
  public final void onChanged(Object obj) {
    if (((LifecycleOwner) obj) != null) {
      bb fragment = this.a;
      if (!fragment.e) {
        return;
      }
      View requireView = fragment.requireView();
      // A view that already has a parent cannot also become the dialog's content.
      if (requireView.getParent() != null) {
        throw new IllegalStateException("DialogFragment can not be attached to a container view");
      }
      Dialog dialog = fragment.f;
      if (dialog != null) {
        dialog.setContentView(requireView);
      }
    }
  }
}
