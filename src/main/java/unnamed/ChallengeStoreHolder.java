/*
 * Wraps one new ChallengeStorage for each holder instance.
 */
package unnamed;

public final class ChallengeStoreHolder {
    public final ChallengeStorage store = new ChallengeStorage();
}
