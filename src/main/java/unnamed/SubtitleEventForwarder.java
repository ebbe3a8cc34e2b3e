/*
 * Hands each timing snapshot to whichever subtitle handler is active when it arrives, so events
 * follow a handler switch at once.
 */
package unnamed;

public final class SubtitleEventForwarder implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public SubtitleEventForwarder(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object param) {
        SubtitlePresenter presenter = this.presenter;
        TimingSnapshot event = (TimingSnapshot) param;
        presenter.activeRenderer.handleEvent(event);
    }
}
