/*
 * Guava Function that maps an identity id string to an AccountIdentity by asking the bundled
 * IdentityProvider; non-String input throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;

public final class IdentityLookupFunction implements Function {
    public final IdentityDependencies deps;

    public IdentityLookupFunction(IdentityDependencies deps) {
        this.deps = deps;
    }

    @Override
    public final Object apply(Object obj) {
        // String -> AccountIdentity
        AccountIdentity identity = (AccountIdentity) this.deps.repository.getIdentityById((String) obj);
        return identity;
    }
}
