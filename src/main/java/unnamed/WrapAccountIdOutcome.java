/*
 * Mapper that wraps an AccountId as new IdentityChange(id, null).
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

public final class WrapAccountIdOutcome implements Mapper {
    @Override
    public final Object apply(Object obj) {
        return new IdentityChange((AccountId) obj, null);
    }
}
