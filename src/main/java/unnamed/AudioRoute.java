package unnamed;

/**
 * Audio route a playback is started on, with its wire number.
 */
public enum AudioRoute {
    AUDIO_ROUTE_UNSPECIFIED(0),
    AUDIO_ROUTE_MUSIC(1),
    AUDIO_ROUTE_ALARM(2);

    public final int number;

    AudioRoute(int i) {
        this.number = i;
    }
}
