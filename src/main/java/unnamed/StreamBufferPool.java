package unnamed;

/**
 * Stream buffer that FastStreamBufferLazy builds on first use. Its users only construct it, so it
 * has no members here.
 */
public final class StreamBufferPool {
}
