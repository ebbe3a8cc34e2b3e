/*
 * Returns the shared auth-scopes set, failing with a NullPointerException if it is null.
 */
package unnamed;

import java.util.Set;

public final class AuthScopesFactory
implements Provider2 {
    @Override
    public final Object get() {
        Set set = AuthScopes.AUTH_SCOPES;
        // getClass() is a null check: a null set throws NullPointerException here. The same set
        // object is returned on every call.
        set.getClass();
        return set;
    }
}
