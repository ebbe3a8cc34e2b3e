/*
 * Immutable set of sign-in options with value equality. The private constructor is called only
 * from the static initializer. That makes DEFAULT_OPTIONS, with every flag false and every
 * reference null, the only instance this class creates. equals and hashCode both cover the same
 * nine fields.
 */
package unnamed;

import j$.util.Objects;

public final class SignInOptions implements qfn {
    public static final SignInOptions DEFAULT_OPTIONS;
    private final boolean requestIdToken;
    private final boolean requestServerAuthCode;
    private final String serverClientId;
    private final boolean forceCodeForRefreshToken;
    private final Long startTimeMillis;
    private final Long endTimeMillis;
    private final boolean requestEmail;
    private final String hostedDomain;
    private final String accountName;
    static {
        DEFAULT_OPTIONS = new SignInOptions();
    }
    private SignInOptions() {
        this.requestIdToken = false;
        this.requestServerAuthCode = false;
        this.serverClientId = null;
        this.forceCodeForRefreshToken = false;
        this.requestEmail = false;
        this.hostedDomain = null;
        this.accountName = null;
        this.startTimeMillis = null;
        this.endTimeMillis = null;
    }
    /**
     * The four booleans are compared with ==. The five nullable references use Objects.equals,
     * which treats two nulls as equal and never calls equals on a null.
     */
    @Override
    public final boolean equals(Object p) {
        if (p == this) {
            return true;
        }
        if(p instanceof SignInOptions) {
            SignInOptions other = (SignInOptions) p;
            return this.requestIdToken == other.requestIdToken &&
                    this.requestServerAuthCode == other.requestServerAuthCode &&
                    Objects.equals(this.serverClientId, other.serverClientId) &&
                    this.forceCodeForRefreshToken == other.forceCodeForRefreshToken &&
                    this.requestEmail == other.requestEmail &&
                    Objects.equals(this.hostedDomain, other.hostedDomain) &&
                    Objects.equals(this.accountName, other.accountName) &&
                    Objects.equals(this.startTimeMillis, other.startTimeMillis) &&
                    Objects.equals(this.endTimeMillis, other.endTimeMillis);
        }
        return false;
    }

    /**
     * Hashes the same nine fields as equals, boxing the booleans, so equal options always hash
     * alike. A field added to one method must be added to the other.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.requestIdToken, this.requestServerAuthCode, this.serverClientId, this.forceCodeForRefreshToken, this.requestEmail, this.hostedDomain, this.accountName, this.startTimeMillis, this.endTimeMillis);
    }
}
