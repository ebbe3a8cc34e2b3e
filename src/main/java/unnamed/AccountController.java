/*
 * Contract for choosing an account identity, reading and setting an AccountStatus, and resetting;
 * both state getters, per identity and current, are deprecated.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

public interface AccountController {

    public void select(AccountIdentity accountIdentity);

    @Deprecated
    public AccountStatus getStateFor(AccountIdentity account);

    @Deprecated
    public AccountStatus getCurrentState();

    public void setState(AccountStatus newAccountState);
    
    void reset();
}
