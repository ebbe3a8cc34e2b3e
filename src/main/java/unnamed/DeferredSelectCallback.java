/*
 * Runs the jump-to-item step after a confirmation is accepted. It pops the presenter's pending
 * items back to the stored section key, asks the lens controller to show its next item only when
 * the controller is not already active, and then notifies playback. HighlightsLoadListener takes
 * the same path inline when no confirmation is shown.
 */
package unnamed;

public final class DeferredSelectCallback implements ConfirmCallback
{
    public final HighlightsFragment presenter;
    public final String sectionId;
    
    public DeferredSelectCallback(final HighlightsFragment presenter, final String sectionId) {
        this.presenter = presenter;
        this.sectionId = sectionId;
    }
    
    @Override
    public final void onConfirm() {
        final HighlightsFragment presenter = this.presenter;
        presenter.highlightsState.popUntilItem(this.sectionId);
        final HighlightLensController highlightsManager = presenter.highlightsManager;
        if (!highlightsManager.active) {
            highlightsManager.tryShowNext();
        }
        presenter.playbackController.notifyPlaybackChanged();
    }
}
