package unnamed;

/**
 * Thrown when a StreamCache can't be read or written, for example by StreamCache.flush.
 */
public class CacheAccessException extends Exception {
}
