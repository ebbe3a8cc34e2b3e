/*
 * Maps any input to the account id fixed at construction; SwitchAccountFunction uses it to turn a
 * finished load into that id.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.base.Function;

public final class ConstantAccountIdFunction implements Function {
    public final AccountId accountId;

    public ConstantAccountIdFunction(AccountId accountId) {
        this.accountId = accountId;
    }

    @Override
    public final Object apply(Object obj) {
        return this.accountId;
    }
}
