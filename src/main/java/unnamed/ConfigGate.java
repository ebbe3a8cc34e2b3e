package unnamed;

import android.content.Context;

import j$.util.Optional;

import javax.inject.Provider;

public final class ConfigGate {
    private final boolean enabledByDefault;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final FlagBuffer settings;
    public final Context context;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * An empty optional makes the gate default to disabled; a present value must be a Boolean.
     */
    public ConfigGate(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, FlagBuffer settings, Context context, Optional optional) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.settings = settings;
        this.context = context;
        this.enabledByDefault = ((Boolean) optional.orElse(false)).booleanValue();
    }

    public final boolean isEnabled() {
        int flagBase = StartupConstants.VALUE;
        int flagValue = this.settings.getInt(0x400600f9);
        // 0 follows the default, 1 disables, anything else enables.
        return this.enabledByDefault && flagValue == 0 || flagValue != 0 && flagValue != 1;
    }
}
