package unnamed;

/**
 * The playback token provider PlaybackDataTask keeps; its callers use no member of it.
 */
public interface TokenProvider {
}
