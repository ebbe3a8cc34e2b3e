package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.function.Predicate;

public final class AccountIdPredicate implements Predicate<AccountIdentity> {
    public final String accountId;

    public AccountIdPredicate(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public final boolean test(AccountIdentity clientAccountIdentity) {
        String gaiaId = clientAccountIdentity.getGaiaId();
        
        // equals is called on the stored id, so a null accountId throws, while a null gaia id just
        // fails the test.
        return this.accountId.equals(gaiaId);
    }
}
