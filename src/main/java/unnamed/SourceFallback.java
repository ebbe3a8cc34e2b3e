package unnamed;

/** The audio source used when no other source is bound. */
public interface SourceFallback extends ResolvedSource {
}
