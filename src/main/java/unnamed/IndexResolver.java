package unnamed;

/**
 * Resolves the index to play when a playback is fetched with a forced target index; its callers
 * call nothing on it.
 */
public interface IndexResolver {
}
