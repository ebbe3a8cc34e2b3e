package unnamed;

/** The audio source an audio session plays from, as resolved from the optional binding or its fallback. */
public interface ResolvedSource {
}
