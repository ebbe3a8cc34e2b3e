package unnamed;

/**
 * Parameters a prefetch prebuffers a queued video with: a buffering mode, the buffering config and
 * a prebuffer mode. Built through {@link PrebufferParametersBuilder}; the value class is
 * {@link AutoPrebufferParameters}.
 */
public abstract class PrebufferParameters {
}
