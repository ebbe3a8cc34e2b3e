/*
 * Close-button handler. If the layout exists, it queues a log-only dismiss action on it; it then
 * dismisses the fragment and finally runs the cancel callback when one is set.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

public final class CancelClickListener
        implements android.view.View.OnClickListener {
    public final ExpressSignInDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        ExpressSignInDialogFragment fragment = this.fragment;
        ExpressSignInLayout layout = fragment.layout;
        if (layout != null) {
            LogDismissAction dismiss = new LogDismissAction();
            LayoutAction action = new LayoutAction(layout, dismiss);
            layout.initializer.enqueue(action);
        }
        // Dismissal happens whether or not a layout was found, and the cancel callback runs after
        // it.
        fragment.dismissSafely();
        Runnable onCancel = fragment.cancelCallback;
        if (onCancel != null)
            onCancel.run();
    }

    public CancelClickListener(ExpressSignInDialogFragment _fragment) {
        super();
        fragment = _fragment;
    }
}
