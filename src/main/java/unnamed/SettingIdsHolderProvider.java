/*
 * Builds a new SettingIdsHolder on each get, fetching the set of setting IDs and then the
 * environment through two delegating providers.
 */
package unnamed;

import java.util.Set;

public final class SettingIdsHolderProvider implements Provider2 {
    public final InjectProvider settingIdsProvider;
    public final InjectProvider accountProvider;

    public SettingIdsHolderProvider(InjectProvider settingIdsSupplier, InjectProvider accountSupplier) {
        settingIdsProvider = settingIdsSupplier;
        accountProvider = accountSupplier;
    }

    @Override
    public final Object get() {
        // Each field must be a DelegatingProvider with its delegate set, or IllegalStateException
        // is thrown. The environment delegate is checked only after the ID set has been fetched.
        InjectProvider settingIdsSupp = ((DelegatingProvider) this.settingIdsProvider).delegate;
        if (settingIdsSupp == null) throw new IllegalStateException();
        
        Set settingIds = (Set) settingIdsSupp.get();
        
        InjectProvider accountSupp = ((DelegatingProvider) this.accountProvider).delegate;
        if (accountSupp == null) throw new IllegalStateException();
        
        SettingsEnvironment accountHolder = (SettingsEnvironment) accountSupp.get();
        
        return new SettingIdsHolder(settingIds, accountHolder);
    }
}
