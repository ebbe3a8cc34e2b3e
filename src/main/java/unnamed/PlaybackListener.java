package unnamed;

/**
 * Callbacks for a received event and for stopping.
 */
public interface PlaybackListener {
    /** The listener a holder starts with (AbrFormatSelector) until a real one is set: ignores both callbacks. */
    PlaybackListener DEFAULT = new PlaybackListener() {
        @Override
        public void onEventReceived(CastScreen castScreen) {
        }

        @Override
        public void onStopped() {
        }
    };

    void onEventReceived(CastScreen castScreen);

    void onStopped();
}
