/*
 * Maps each Boolean value to the overlay's visibility. true shows the view and fades it to alpha
 * 1, first removing any pending fade-out listener so the end of the fade-in cannot hide it. false
 * fades to alpha 0 and hides the view when that animation ends.
 */
package unnamed;

public final class FadeVisibilityConsumer implements ValueConsumer {
    public final HighlightOverlayView view;

    public FadeVisibilityConsumer(HighlightOverlayView highlightOverlayView) {
        this.view = highlightOverlayView;
    }

    @Override
    public final void accept(Object obj) {
        HighlightOverlayView highlightOverlayView = this.view;
        if (((Boolean) obj).booleanValue()) {
            highlightOverlayView.setVisibility(0);
            highlightOverlayView.animate().setListener(null).alpha(1.0f).start();
            return;
        }
        highlightOverlayView.animate().alpha(0.0f).setListener(new FadeOutEndListener(highlightOverlayView)).start();
    }
}
