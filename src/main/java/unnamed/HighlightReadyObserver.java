/*
 * Receives the optional lookup result for a HighlightAdditionalInfoView. When a DvrRecordingKey is
 * present with state 4 or 5, it hides the action button and, if the view's count is positive,
 * shows the membership-required string as the description.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;

import j$.util.Optional;

final class HighlightReadyObserver extends HighlightObserverBase {
    final HighlightAdditionalInfoView view3;

    public HighlightReadyObserver(HighlightAdditionalInfoView highlightAdditionalInfoView) {
        super(highlightAdditionalInfoView);
        this.view3 = highlightAdditionalInfoView;
    }

    @Override
    public final void onNext(Object obj) {
        Optional optional = (Optional) obj;
        if (optional.isPresent() && (((DvrRecordingKey) optional.get()).getDvrState() == 4 || ((DvrRecordingKey) optional.get()).getDvrState() == 5)) {
            HighlightAdditionalInfoView highlightAdditionalInfoView = this.view3;
            // 8 is View.GONE, so the button also stops taking up layout space.
            highlightAdditionalInfoView.actionButton.setVisibility(8);
            // With a count of zero or less, the description keeps its current text.
            if (highlightAdditionalInfoView.count > 0) {
                highlightAdditionalInfoView.descriptionView.setText(highlightAdditionalInfoView.getResources().getString(R.string.highlight_require_membership));
            }
        }
    }
}
