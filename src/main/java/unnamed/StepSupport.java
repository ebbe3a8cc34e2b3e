package unnamed;

/**
 * Tells whether the playback sequence can take a given step now, for example whether there is a
 * previous or a next video. SequencerBinder asks it on each has-previous/next event.
 */
public interface StepSupport {
    boolean supports(StepType stepType);
}
