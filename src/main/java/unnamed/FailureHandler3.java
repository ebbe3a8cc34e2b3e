/*
 * Failure callback that passes the exception to the StartupTokenStore's logFailure and returns
 * null. A non-Exception argument fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

public final class FailureHandler3 implements Function {
    public final StartupTokenStore owner;

    public FailureHandler3(StartupTokenStore startupTokenStore) {
        this.owner = startupTokenStore;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        this.owner.logFailure((Exception) obj);
        return null;
    }
}
