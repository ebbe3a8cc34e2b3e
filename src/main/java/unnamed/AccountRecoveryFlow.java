package unnamed;

/**
 * The flow that lets the user recover an account that failed with a restriction or an attestation
 * error; AccountErrorReporter names it (by class) to an AccountRecoveryHandler.
 */
public interface AccountRecoveryFlow {
}
