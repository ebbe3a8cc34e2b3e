/*
 * Turns each boolean it receives into an accessibility setting on the overlay layout, and does
 * nothing when the view provider yields null.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.player.overlay.layers.UnpluggedPlayerOverlaysLayout;

public final class AccessibilityImportanceConsumer implements ValueConsumer {
    public final PanelController3 owner;

    public AccessibilityImportanceConsumer(PanelController3 panelController3) {
        this.owner = panelController3;
    }

    @Override
    public final void accept(Object z) {
        boolean b = ((Boolean) z).booleanValue();
        UnpluggedPlayerOverlaysLayout viewHost = (UnpluggedPlayerOverlaysLayout) owner.viewProvider.get();
        if (viewHost != null) {
            // True gives IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS (4), which hides the
            // overlay and its children from accessibility services. False gives
            // IMPORTANT_FOR_ACCESSIBILITY_AUTO (0).
            viewHost.setImportantForAccessibility(true != b ? 0 : 4);
        }
    }
}
