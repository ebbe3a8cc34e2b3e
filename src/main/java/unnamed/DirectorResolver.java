package unnamed;

/**
 * Resolves the segment director of a video by its id, or null when it has none.
 */
public interface DirectorResolver {
    SingleVideo resolve(String videoId);
}
