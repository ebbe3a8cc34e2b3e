/*
 * Acts on the first value received while the presenter's shouldAutoPlay is false, ignoring the
 * value itself. It binds the current state and the visible-item count into the info view, applies
 * an active flagged list as a filter and jumps to its titled item. It then sets shouldAutoPlay, so
 * later values do nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;

public final class HighlightsLoadListener implements ValueConsumer
{
    public final HighlightsFragment presenter;
    
    public HighlightsLoadListener(final HighlightsFragment presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void accept(final Object o) {
        final HighlightsFragment presenter = this.presenter;
        if (!presenter.shouldAutoPlay) {
            // Without an adapter or a scroll helper, the binding and filtering are skipped, but
            // shouldAutoPlay is still set.
            if (presenter.foregroundNotificationProvider != null && presenter.highlightsState != null) {
                final HighlightsAdapter foregroundNotificationProvider = presenter.foregroundNotificationProvider;
                final int state = presenter.highlightsState.state;
                final int countVisibleItems = presenter.highlightsModel.countVisibleItems();
                final HighlightAdditionalInfoView additionalInfoView = foregroundNotificationProvider.additionalInfoView;
                if (additionalInfoView != null) {
                    additionalInfoView.bindCounts(state, countVisibleItems);
                }
                else {
                    // When the info view is not attached, the counts are stored on the adapter
                    // with isBound set instead.
                    foregroundNotificationProvider.isBound = true;
                    foregroundNotificationProvider.infoStartX = state;
                    foregroundNotificationProvider.infoStartY = countVisibleItems;
                }
                final FlaggedList flaggedList = presenter.accountState.state.flaggedList;
                // Only an active flagged list filters the model by its items and selects its
                // title; an inactive one leaves the list as it is.
                if (flaggedList.active) {
                    presenter.highlightsModel.filterItems(ImmutableSet.copyOf(flaggedList.items));
                    final String title = flaggedList.title;
                    // Jump straight to the item unless a confirmation is shown first.
                    if (!presenter.showConfirmation(new DeferredSelectCallback(presenter, title))) {
                        presenter.highlightsState.popUntilItem(title);
                        final HighlightLensController highlightsManager = presenter.highlightsManager;
                        if (!highlightsManager.active) {
                            highlightsManager.tryShowNext();
                        }
                        presenter.playbackController.notifyPlaybackChanged();
                    }
                }
            }
            presenter.shouldAutoPlay = true;
        }
    }
}
