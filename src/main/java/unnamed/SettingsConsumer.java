/*
 * Updates the owning store's externalSetting from incoming DisplaySettings and pushes the new
 * value to externalSubject. When bit 0x10000 of settings.b is set, settings.t is taken as it is;
 * otherwise the value is forced to true only when network flag 45758683 is true.
 */
package unnamed;

import j$.util.Optional;

public final class SettingsConsumer implements ValueConsumer {
    public final AccountSettingsStore owner;

    public SettingsConsumer(AccountSettingsStore owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object t) {
        DisplaySettings settings = (DisplaySettings) t;
        int flags = settings.b & 0x10000;
        AccountSettingsStore owner = this.owner;
        // Example: b = 0x10001 has the bit set, so t is used; b = 0x1 falls through to the flag
        // check.
        if (flags != 0) {
            boolean external = settings.t;
            owner.externalSetting = Optional.of(external);
            owner.externalSubject.b(owner.externalSetting);
        } else {
            FlagValues network = ((AppComponents) owner.appComponentsProvider.get()).network;
            if (network.startOffset + 348 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            ConfigSource snapshot = network.snapshot;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().s;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45758683L);
                if (flag == null) {
                    flag = null;
                }
                // When the flag is absent, false or not a boolean, nothing is assigned or pushed,
                // so externalSetting keeps its previous value.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    owner.externalSetting = Optional.of(Boolean.TRUE);
                    owner.externalSubject.b(owner.externalSetting);
                }
            }
        }
    }
}
