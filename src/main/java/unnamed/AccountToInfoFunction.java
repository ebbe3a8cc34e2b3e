/*
 * Maps an Android Account to an AccountIdentity built from the account name with empty extras. An
 * account whose name is null or empty is rejected with IllegalArgumentException instead of
 * yielding an identity. andThen and compose delegate to the desugared Function defaults.
 */
package unnamed;

import android.accounts.Account;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class AccountToInfoFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        String str = ((Account) obj).name;
        AccountIdentityExtras extras = new AccountIdentityExtras(null, null);
        int loaded = StartupConstants.VALUE;
        if (str != null && !str.isEmpty()) {
            return new AccountIdentity(str, extras);
        }
        throw new IllegalArgumentException();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
