package unnamed;

public final class PlaybackStateBuilder2 extends bdhk implements bdiw {
    public PlaybackStateBuilder2() {
        // Starts from the shared PlaybackState4 default instance, passed to the superclass.
        super(PlaybackState4.DEFAULT_INSTANCE);
    }
}
