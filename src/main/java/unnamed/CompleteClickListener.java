/*
 * Continue-button handler: logs the click, runs the extra's click runnable when an extra is set,
 * and then dismisses the dialog fragment.
 */
package unnamed;

import android.view.View;

public final class CompleteClickListener implements View.OnClickListener {
    public final ExpressSignInContentView container;

    @Override
    public final void onClick(View view) {
        ExpressSignInContentView container = this.container;
        container.callbacks.getVisualElements().log(new ClickTracker2(), view);
        OptionalExtra extra = container.extraContent;
        if (extra != null) {
            extra.getOnClickRunnable().run();
        }
        // Expected to be the DismissRunnable stored by SetDismissCallbackAction; any other
        // Runnable would fail the cast.
        Runnable runnable = container.dismissCallback;
        if (runnable != null) {
            ((DismissRunnable) runnable).fragment.dismissSafely();
        }
    }

    public CompleteClickListener(ExpressSignInContentView expresssignincontentview) {
        super();
        container = expresssignincontentview;
    }
}
