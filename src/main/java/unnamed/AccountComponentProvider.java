package unnamed;

/**
 * Per-account component that yields the ChallengeState used to load attestation challenges.
 */
public interface AccountComponentProvider {
   ChallengeState contextOf();
}
