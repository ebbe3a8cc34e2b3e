/*
 * Supplies the IllegalStateException that the AttestationManager constructor passes to orElseThrow
 * for a missing DroidGuard v2 client. It returns the exception instead of throwing it.
 */
package unnamed;

import j$.time.Duration;

import java.util.function.Supplier;

public final class MissingClientSupplier implements Supplier {
    @Override
    public final Object get() {
        Duration challengeTimeout = AttestationManager.CHALLENGE_TIMEOUT;
        return new IllegalStateException("DroidGuard v2 client is not available");
    }
}
