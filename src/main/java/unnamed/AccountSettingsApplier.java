/*
 * Applies an AccountSettingsMessage to the owning AccountSettingsStore's settings and logs each
 * change. apply first confirms that the signed-in identity still equals the one captured at
 * construction; on a mismatch it returns null without touching anything. Otherwise it reads
 * experiment flag 45874512 and handles the enabled value (presence bit 1, field c) and the label
 * (presence bit 2, field d) in the same way. It then clears syncPending and writes a completion
 * record when the logger's combined flag check passes.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import javax.inject.Provider;
import com.google.common.base.Function;

public final class AccountSettingsApplier implements Function {
    public final AccountSettingsStore owner;
    public final Identity identity;

    public AccountSettingsApplier(AccountSettingsStore owner, Identity identity) {
        this.owner = owner;
        this.identity = identity;
    }

    @Override
    public final Object apply(Object o) {
        AccountSettingsStore owner = this.owner;
        Provider identityHolder = owner.identityProviderProvider;
        AccountSettingsMessage settings = (AccountSettingsMessage) o;
        // The identity provider must be an IdentityProviderSupplier wrapping a DelegatingProvider;
        // a delegate that is not set throws IllegalStateException.
        InjectProvider identityProvider = ((DelegatingProvider) ((IdentityProviderSupplier) identityHolder).wrapperProvider).delegate;
        if (identityProvider == null) {
            throw new IllegalStateException();
        }
        Identity expectedIdentity = identity;
        IdentityProvider provider = (IdentityProvider) identityProvider.get();
        provider.getClass();
        // Only apply the stored settings while the same identity is still signed in.
        if (provider.getIdentity().equals(expectedIdentity)) {
            FlagValues flags = ((AppComponents) owner.appComponentsProvider.get()).decoder;
            if (flags.startOffset + 420 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            // categorizationEnabled is true only when a config snapshot exists and flag 45874512
            // holds a boolean (valueCase 1) that is true; a missing snapshot, a missing flag or
            // another value type all give false.
            boolean categorizationEnabled;
            ConfigSource snapshot = flags.snapshot;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().s;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45874512L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1) {
                    categorizationEnabled = (Boolean) flag.value;
                } else {
                    categorizationEnabled = false;
                }
            } else {
                categorizationEnabled = false;
            }
            // A present value is stored and logged. An absent one resets the setting only when the
            // flag is on or enabledSetting.o() returns true; otherwise the setting stays as it is.
            // Example: b = 2 skips this branch and goes to the reset check.
            if ((settings.b & 1) != 0) {
                boolean enabled = settings.c;
                owner.enabledSetting.b(Optional.of(enabled));
                owner.logger.sendBoolean(enabled);
            } else if (categorizationEnabled || owner.enabledSetting.o()) {
                owner.enabledSetting.b(Optional.empty());
                owner.logger.sendReset();
            }
            if ((settings.b & 2) != 0) {
                String label = settings.d;
                owner.labelSetting.b(Optional.of(label));
                owner.logger.sendString(label);
            } else if (categorizationEnabled || owner.labelSetting.o()) {
                owner.labelSetting.b(Optional.empty());
                owner.logger.sendClear();
            }
            // Reached only on an identity match, so a mismatch leaves syncPending as it was.
            owner.syncPending.set(false);
            AccountSettingsLogger logger = owner.logger;
            // Writes a type 1 record with key 89483 and value 1 only when isEnabledWithFlag
            // passes.
            if (logger.isEnabledWithFlag()) {
                EventRecord record = logger.logger.getRecord(1);
                int initialValue = StartupConstants.VALUE;
                int count = record.count;
                record.keys[count] = 89483;
                record.count = count + 1;
                record.values[count] = 1;
                record.handler.write(record);
            }
        }
        return null;
    }
}
