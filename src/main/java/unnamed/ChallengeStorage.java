package unnamed;

/**
 * The storage each ChallengeStoreHolder creates for itself. No caller reads anything from it yet.
 */
public final class ChallengeStorage {
}
