package unnamed;

/**
 * Keys a pending transition in a TransitionGroup's added and removed lists. Its users (TransitionGroup,
 * TransitionPair) only keep and remove it; none reads a member.
 */
public final class TransitionKey {
}
