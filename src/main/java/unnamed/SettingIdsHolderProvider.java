package unnamed;

import java.util.Set;

public final class SettingIdsHolderProvider implements bugp {
    public final bugu settingIdsProvider;
    public final bugu accountProvider;

    public SettingIdsHolderProvider(bugu settingIdsSupplier, bugu accountSupplier) {
        settingIdsProvider = settingIdsSupplier;
        accountProvider = accountSupplier;
    }

    @Override
    public final Object get() {
        // Each inner supplier must be set; an unset one fails with IllegalStateException before
        // anything is built. Both suppliers are read again on every call.
        bugu settingIdsSupp = ((bugn) this.settingIdsProvider).a;
        if (settingIdsSupp == null) throw new IllegalStateException();
        
        Set settingIds = (Set) settingIdsSupp.get();
        
        bugu accountSupp = ((bugn) this.accountProvider).a;
        if (accountSupp == null) throw new IllegalStateException();
        
        SettingsEnvironment accountHolder = (SettingsEnvironment) accountSupp.get();
        
        return new SettingIdsHolder(settingIds, accountHolder);
    }
}
