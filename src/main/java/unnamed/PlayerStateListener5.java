/*
 * Clears the presenter's caption views when a player state event carries state 4, 7, 8, 9 or 10;
 * every other state leaves the captions as they are.
 */
package unnamed;

public final class PlayerStateListener5 implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public PlayerStateListener5(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object param) {
        YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) param;
        SubtitlePresenter presenter = this.presenter;
        switch (event.state) {
            case 4:
            case 7:
            case 8:
            case 10:
                presenter.reset();
                break;
            case 9:
                presenter.reset();
                break;
        }
    }
}
