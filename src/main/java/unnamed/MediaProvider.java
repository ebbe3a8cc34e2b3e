package unnamed;

/**
 * The media a format request chooses from; it says whether it has audio streams.
 */
public interface MediaProvider {

    boolean hasAudioStreams();
}
