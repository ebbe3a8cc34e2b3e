package unnamed;

/**
 * Marks the primary part of a combined watch request; the stream mappers and FallbackPredicate
 * tell it from the other parts with instanceof.
 */
public interface PrimaryWatchStream {
}
