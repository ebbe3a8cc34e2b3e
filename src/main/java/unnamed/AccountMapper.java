/*
 * Converts an AccountResult into a new android.accounts.Account that keeps only the result's
 * account name and sets the fixed type "com.google".
 */
package unnamed;

import android.accounts.Account;
import com.google.common.base.Function;

public final class AccountMapper implements Function {
    @Override
    public final Object apply(Object o) {
        AccountResult accountResult = (AccountResult) o;
        int cacheSize = WebViewAuthControllerImpl.CACHE_SIZE;
        accountResult.getAccount();
        String accountName = accountResult.getAccount().name;
        return new Account(accountName, "com.google");
    }
}
