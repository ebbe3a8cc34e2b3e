/*
 * Immutable failure result for a registration that may be tried again: it is a failure and a
 * transient failure, never a success or a permanent failure, holds no value, and keeps the
 * exception, error code and backend-stored flag. All three fields take part in equals, hashCode
 * and toString.
 */
package unnamed;

public final class RegistrationTransientAuthFailure implements RegistrationFailure, TransientFailureResult {

    private final Throwable exception;

    private final boolean isRegistrationStoredInBackend;

    private final ChimeJobErrorCode failureType;

    public RegistrationTransientAuthFailure(Throwable exception, boolean isRegistrationStoredInBackend, ChimeJobErrorCode failureType) {
        this.exception = exception;
        this.isRegistrationStoredInBackend = isRegistrationStoredInBackend;
        this.failureType = failureType;
    }

    @Override
    public ChimeJobErrorCode failureType() {
        return this.failureType;
    }

    @Override
    public Throwable exception() {
        return this.exception;
    }

    /**
     * Returns the same field as failureType, so the two accessors cannot differ.
     */
    @Override
    public ChimeJobErrorCode errorCode() {
        return this.failureType;
    }

    @Override
    public Object valueOrNull() {
        // Null for every instance; this result type never carries a value.
        return null;
    }

    @Override
    public String describe() {
        return ResultDescriptions.describe(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationTransientAuthFailure)) {
            return false;
        }
        RegistrationTransientAuthFailure registrationTransientAuthFailure = (RegistrationTransientAuthFailure) other;
        // Matches RegistrationPermanentAuthFailure field for field, but the instanceof check keeps
        // a transient and a permanent failure with equal fields from comparing equal.
        return this.exception.equals(registrationTransientAuthFailure.exception) && this.isRegistrationStoredInBackend == registrationTransientAuthFailure.isRegistrationStoredInBackend && this.failureType == registrationTransientAuthFailure.failureType;
    }

    @Override
    public Throwable throwableOrNull() {
        return this.exception;
    }

    @Override
    public boolean isFailure() {
        return true;
    }

    @Override
    public boolean isPermanentFailure() {
        return false;
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as the permanent variant, with 1231 or 1237 standing for the flag as
        // in Boolean.hashCode, so equal fields give equal hashes.
        return (((this.exception.hashCode() * 31) + (true != this.isRegistrationStoredInBackend ? 1237 : 1231)) * 31) + this.failureType.hashCode();
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public boolean isTransientFailure() {
        return true;
    }

    @Override
    public boolean isRegistrationStoredInBackend() {
        return this.isRegistrationStoredInBackend;
    }

    @Override
    public String toString() {
        return "RegistrationTransientAuthFailure(exception=" + this.exception + ", isRegistrationStoredInBackend=" + this.isRegistrationStoredInBackend + ", failureType=" + this.failureType + ')';
    }
}
