package unnamed;

public final class PlaybackEventIgnoringCallback implements ValueConsumer {
    @Override
    public void accept(Object obj) {
        // Casts the argument to PlaybackError, so any other type throws ClassCastException.
        PlaybackError event = (PlaybackError) obj;
    }
}
