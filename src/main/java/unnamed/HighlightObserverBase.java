/*
 * Base for observers that update a HighlightAdditionalInfoView. On each subscription it disposes
 * the view's previous subscription and stores the new one, so the view holds only the latest.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;

abstract class HighlightObserverBase extends ChimeOptionalObserver {
    final HighlightAdditionalInfoView view;

    public HighlightObserverBase(HighlightAdditionalInfoView highlightAdditionalInfoView) {
        this.view = highlightAdditionalInfoView;
    }

    @Override
    public final void c(Disposable disposable) {
        HighlightAdditionalInfoView highlightAdditionalInfoView = this.view;
        Disposable previous = highlightAdditionalInfoView.subscription;
        // The first subscription finds null and disposes nothing.
        if (previous != null) {
            previous.dispose();
        }
        highlightAdditionalInfoView.subscription = disposable;
    }
}
