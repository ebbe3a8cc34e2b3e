/*
 * Maps an AccountId to that account's WebViewDataStoreManager by looking up the account-scoped
 * WebViewDataStoreProvider through ServiceLocator with the injected context.
 */
package unnamed;

import android.content.Context;

import com.google.apps.tiktok.account.AccountId;

public final class AccountDataStoreFunction implements ValueFunction {
    public final DataStoreDependencies dependencies;
    
    public AccountDataStoreFunction(DataStoreDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    @Override
    public final Object apply(Object obj) {
        // Input must be an AccountId; any other type fails the cast with ClassCastException.
        AccountId accountId = (AccountId)obj;
        Context context = dependencies.context;
        WebViewDataStoreProvider provider = (WebViewDataStoreProvider)ServiceLocator.lookup(context, WebViewDataStoreProvider.class, accountId);
        WebViewDataStoreManager manager = provider.getManager();
        return manager;
    }
}
