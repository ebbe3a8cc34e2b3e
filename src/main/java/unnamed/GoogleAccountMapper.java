/*
 * Maps an AccountResult to a new Account with the result's account name and the type "com.google",
 * and keeps nothing else from the result.
 */
package unnamed;

import android.accounts.Account;
import com.google.common.base.Function;

public final class GoogleAccountMapper implements Function {
    @Override
    public final Object apply(Object o) {
        AccountResult accountResult = (AccountResult) o;
        int cacheSize = WebViewAuthControllerImpl.CACHE_SIZE;
        accountResult.getAccount();
        return new Account(accountResult.getAccount().name, "com.google");
    }
}
