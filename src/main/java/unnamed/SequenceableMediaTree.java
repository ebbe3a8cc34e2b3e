package unnamed;

/**
 * The media tree a stream is built from, handed to PlaybackSequenceBuilder.createStream; no caller reads anything of it.
 */
public interface SequenceableMediaTree {
}
