/*
 * Hides the presenter's lens controller when a session ends or is updated; a session start changes
 * nothing.
 */
package unnamed;

final class TopSectionRefreshListener implements MdxSessionListener
{
    final HighlightsFragment presenter;
    
    public TopSectionRefreshListener(final HighlightsFragment presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void onSessionEnded(final MdxSession mdxSession) {
        this.presenter.highlightsManager.hide();
    }
    
    @Override
    public final void onSessionStarted(final MdxSession mdxSession) {
    }
    
    @Override
    public final void onSessionUpdated(final MdxSession mdxSession) {
        this.presenter.highlightsManager.hide();
    }
}
