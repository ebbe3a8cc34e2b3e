/*
 * Hides the presenter's lens controller whenever any value arrives; the value is ignored.
 */
package unnamed;

public final class HighlightsShownListener implements ValueConsumer
{
    public final HighlightsFragment presenter;
    
    public HighlightsShownListener(final HighlightsFragment presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void accept(final Object o) {
        this.presenter.highlightsManager.hide();
    }
}
