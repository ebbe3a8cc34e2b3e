/*
 * Looks up views for a DialogFragment. It goes through the wrapped FragmentHost's fragment view
 * when that view exists, and through the owner's dialog when it does not.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.view.View;

final class FragmentViewDelegate extends ViewLookup {
    final ViewLookup delegate;
    final DialogFragment owner;

    public FragmentViewDelegate(DialogFragment owner, ViewLookup host) {
        super();
        this.delegate = host;
        this.owner = owner;
    }

    @Override
    public final boolean hasView() {
        // A view counts as present when the host fragment's mView is set or the owner is marked
        // shown; the delegate must be a FragmentHost, or the cast throws ClassCastException.
        FragmentHost host = (FragmentHost) this.delegate;
        View view = host.fragment.mView;
        if (view == null) {
            if (!owner.shown) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final View findView(int id) {
        ViewLookup receiver = this.delegate;

        View valueOf;
        // The same FragmentHost cast as in hasView, so both methods rely on the delegate passed to
        // the constructor having that type.
        FragmentHost host = (FragmentHost) receiver;
        View view = host.fragment.mView;
        if (view == null) {
            // Without a fragment view, look the id up in the dialog instead.
            Dialog dialog = owner.dialog;
            // Before any dialog exists, the lookup gives null.
            if (dialog == null) {
                valueOf = null;
            } else {
                valueOf = dialog.findViewById(id);
            }
        } else {
            valueOf = receiver.findView(id);
        }
        return valueOf;
    }
}
