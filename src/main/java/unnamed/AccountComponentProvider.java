package unnamed;

/**
 * Per-account component that yields the AttestationClient used to load attestation challenges.
 */
public interface AccountComponentProvider {
   AttestationClient contextOf();
}
