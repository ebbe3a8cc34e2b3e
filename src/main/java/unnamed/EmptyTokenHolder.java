package unnamed;

/**
 * Holder type for the empty token passed to each of the stub token constructors.
 */
public final class EmptyTokenHolder {}
