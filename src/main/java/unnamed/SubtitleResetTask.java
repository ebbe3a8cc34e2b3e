/*
 * Performs the same reset as CabrSubtitleHandler.onError does on the main looper. It clears the
 * presenter and its current track, then resets the handler. onError posts it when called off the
 * main looper.
 */
package unnamed;

public final class SubtitleResetTask
    implements Runnable {
    public final CabrSubtitleHandler handler;

    public SubtitleResetTask(CabrSubtitleHandler cabrSubtitleHandler) {
        handler = cabrSubtitleHandler;
    }

    @Override
    public final void run() {
        CabrSubtitleHandler cabrSubtitleHandler = handler;
        SubtitlePresenter subtitlePresenter = (SubtitlePresenter) cabrSubtitleHandler.host;
        subtitlePresenter.reset();
        subtitlePresenter.currentTrack = null;
        cabrSubtitleHandler.reset();
    }
}
