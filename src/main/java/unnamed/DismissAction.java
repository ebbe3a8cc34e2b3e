/*
 * Dismiss step queued by the back-press callback. A collapsed view logs the click on its current
 * view while attached, runs the extra's runnable and dismisses the fragment. An expanded view
 * instead passes the press to its own back callback.
 */
package unnamed;

public final class DismissAction implements ContentAction {
    @Override
    public final void apply(ExpressSignInContentView container) {
        boolean expanded = container.isExpanded;

        if (!expanded) {
            AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
            if (container.isAttachedToWindow()) {
                container.callbacks.getVisualElements().log(new ClickTracker2(), container.useSecondaryView ? container.secondaryView : container.primaryView);
            }
            OptionalExtra extra = container.extraContent;
            if (extra != null) {
                extra.getOnClickRunnable().run();
            }
            Runnable runnable = container.dismissCallback;
                if (runnable != null) {
                    ((DismissRunnable) runnable).fragment.dismissSafely();
            }
        } else {
            container.backCallback.handleOnBackPressed();
        }
    }
}
