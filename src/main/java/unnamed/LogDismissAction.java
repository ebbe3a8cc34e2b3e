/*
 * Logs a click on whichever of the secondary or primary view is current, but only while the
 * content view is attached; it does not dismiss.
 */
package unnamed;

public final class LogDismissAction implements ContentAction {
    @Override
    public final void apply(ExpressSignInContentView container) {
        AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
        if (container.isAttachedToWindow()) {
            container.callbacks.getVisualElements().log(new ClickTracker2(), container.useSecondaryView ? container.secondaryView : container.primaryView);
        }
    }
}
