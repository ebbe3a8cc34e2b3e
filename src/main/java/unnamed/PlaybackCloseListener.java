/*
 * Reacts to every subscription it receives by setting the playback controller to state 2, the same
 * call each time whatever the subscription is.
 */
package unnamed;

/** Passes state 2 to the playback controller for each received subscription. */
public final class PlaybackCloseListener implements ValueConsumer {
        public final PlaybackController playbackController;

        public PlaybackCloseListener(PlaybackController playbackController) {
            this.playbackController = playbackController;
        }

        @Override
        public final void accept(Object obj) {
            Disposable subscription = (Disposable) obj;
            playbackController.setState(2);
        }
    }
