/*
 * Selects the subtitle handler from each Boolean: true picks alternateRenderer, false picks
 * defaultRenderer. If the choice differs from activeRenderer, the old handler is reset first, then
 * the new one becomes active and is given currentTrack. A value that matches the current choice
 * does nothing, so repeats cause no reload.
 */
package unnamed;

public final class FullscreenRendererSwitcher implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public FullscreenRendererSwitcher(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object param) {
        Boolean isFullscreen = (Boolean) param;
        SubtitlePresenter presenter = this.presenter;
        SubtitleHandler targetRenderer;
        if (isFullscreen) {
            targetRenderer = presenter.alternateRenderer;
        } else {
            targetRenderer = presenter.defaultRenderer;
        }
        SubtitleHandler currentRenderer = presenter.activeRenderer;
        if (currentRenderer != targetRenderer) {
            currentRenderer.reset();
            presenter.activeRenderer = targetRenderer;
            presenter.activeRenderer.selectTrack(presenter.currentTrack);
        }
    }
}
