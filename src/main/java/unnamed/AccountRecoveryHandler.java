package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Receives the recovery flows (classes) to run for an account error that AccountErrorReporter
 * handled.
 */
public interface AccountRecoveryHandler {
    void recoverWith(ImmutableList flows);
}
