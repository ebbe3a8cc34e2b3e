package unnamed;

public final class PlaybackEventIgnoringCallback implements ValueConsumer {
    @Override
    public void accept(Object obj) {
        // Casts the argument to PlaybackEvent2, so any other type throws ClassCastException.
        PlaybackEvent2 event = (PlaybackEvent2) obj;
    }
}
