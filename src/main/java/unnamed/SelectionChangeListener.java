/*
 * Handles each playback TimingSnapshot. It records the snapshot as the presenter's pendingHeader,
 * lets the scroll helper pop passed items when the helper exists, then forwards the snapshot to
 * the lens controller. Because the list is updated first, the controller sees the position after
 * those list changes.
 */
package unnamed;

public final class SelectionChangeListener implements ValueConsumer
{
    public final HighlightsFragment presenter;
    
    public SelectionChangeListener(final HighlightsFragment presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void accept(final Object o) {
        final HighlightsFragment presenter = this.presenter;
        final TimingSnapshot position = (TimingSnapshot)o;
        presenter.pendingHeader = position;
        final HighlightsScrollHelper highlightsScrollHelper = presenter.highlightsState;
        if (highlightsScrollHelper != null) {
            highlightsScrollHelper.applyUpdate(position);
        }
        presenter.highlightsManager.onPlaybackProgress(position);
    }
}
