package unnamed;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

import androidx.activity.OnBackPressedCallback;

/**
 * Starts disabled. PostInitRunnable enables it only after the layout is bound.
 */
final class BackPressCallback extends OnBackPressedCallback {
    final ExpressSignInDialogFragment fragment;

    public BackPressCallback(ExpressSignInDialogFragment _fragment) {
        super(false);
        fragment = _fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ExpressSignInLayout layout = fragment.layout;
        // Throws while the layout or layout.view is unset, which is why the callback must stay
        // disabled until binding.
        if (layout == null || layout.view == null) {
            throw new IllegalArgumentException("ExpressSignInLayout has to be initialized to handle back presses");
        }
        DismissAction dismiss = new DismissAction();
        layout.initializer.enqueue(new LayoutAction(layout, dismiss));
    }
}
