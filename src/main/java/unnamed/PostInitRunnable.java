/*
 * Second-stage setup queued from onViewCreated. Once the fragment has config and spec, it passes
 * them and the fragment's dialog to the layout's b method. It then enables back-press handling,
 * makes the expandable container consume touches, and attaches the lifecycle observer to the view
 * lifecycle when one is set.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Dialog;
import android.view.View;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

public final class PostInitRunnable
        implements Runnable {
    public final ExpressSignInDialogFragment fragment;
    public final View view;

    @Override
    public final void run() {
        if (!fragment.isReady()) {
            throw new IllegalArgumentException("Post initialization code ran without being initialized");
        }
        ExpressSignInLayout expresssignininlayout = (ExpressSignInLayout) view.findViewById(2131428385);
        ExpressSignInCallbacks callbacks = fragment.config;
        ExpressSignInSpec expresssignInspec = fragment.spec;
        Dialog dialog = fragment.dialog;
        // The dialog must exist and be a DismissibleDialog; otherwise this throws or the cast
        // fails.
        if (dialog == null) {
            throw new IllegalStateException(
                    StringConcat.surround(fragment, "DialogFragment ", " does not have a Dialog."));
        }
        DismissibleDialog dismissibleDialog = (DismissibleDialog) dialog;
        expresssignininlayout.b(callbacks, expresssignInspec, Optional.of(dismissibleDialog));
        // Enabled here, right after the layout is bound.
        fragment.backPressCallback.setEnabled(true);
        expresssignininlayout.findViewById(R.id.material_expandable_layout_container).setOnTouchListener(new ConsumingTouchListener());
        if (fragment.lifecycleObserver != null) {
            FragmentViewOwner viewLifecycleOwner = (FragmentViewOwner) fragment.getViewLifecycleOwner();
            // ensureLifecycle runs before the lifecycle field is read.
            viewLifecycleOwner.ensureLifecycle();
            viewLifecycleOwner.lifecycle.addObserver(fragment.lifecycleObserver);
        }
    }

    public PostInitRunnable(ExpressSignInDialogFragment _fragment, View _view) {
        super();
        fragment = _fragment;
        view = _view;
    }
}
