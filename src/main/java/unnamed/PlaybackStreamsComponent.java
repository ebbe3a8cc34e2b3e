package unnamed;

/**
 * One playback's component, as PlayerComponent2 implements it: each of these hands out one of the
 * playback's event streams.
 */
public interface PlaybackStreamsComponent {
    Observable2 I();

    Observable2 R();

    Observable2 X();

    Observable2 af();

    Observable2 as();
}
