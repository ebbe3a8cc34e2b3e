/*
 * Sets the view's loaded flag from each optional value: true only when a DvrRecordingKey is
 * present with state 4 or 5, and false for an empty optional or any other state.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;

import j$.util.Optional;

public final class HighlightStateObserver extends HighlightObserverBase {
    final HighlightAdditionalInfoView view2;

    public HighlightStateObserver(HighlightAdditionalInfoView highlightAdditionalInfoView) {
        super(highlightAdditionalInfoView);
        this.view2 = highlightAdditionalInfoView;
    }

    @Override
    public final void onNext(Object obj) {
        Optional optional = (Optional) obj;
        this.view2.loaded = optional.isPresent() && (((DvrRecordingKey) optional.get()).getDvrState() == 4 || ((DvrRecordingKey) optional.get()).getDvrState() == 5);
    }
}
