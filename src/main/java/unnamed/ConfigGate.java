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
    /*
     * The five providers under the names NetInitializer reads in its migration. Nothing in the
     * tree builds a ConfigGateFactory, so which provider is which is inferred from the order
     * NetInitializer uses them (first: the v1 store, second: the clock, third: the v1 initializer,
     * fourth: the v2 environment, fifth: the v2 service).
     */
    /** The first provider: the v1 LegacyEventStore. */
    public final Provider configProvider;
    /** The second provider: the clock handed to the v1 store. */
    public final Provider clockProvider;
    /** The third provider: the v1 DelayedEventInitializer. */
    public final Provider loggerProvider;
    /** The fourth provider: the DelayedEventEnvironment of the v2 service. */
    public final Provider statsProvider;
    /** The fifth provider: the v2 DelayedEventService. */
    public final Provider storeProvider;

    /**
     * An empty optional makes the gate default to disabled; a present value must be a Boolean.
     */
    public ConfigGate(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, FlagBuffer settings, Context context, Optional optional) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.configProvider = provider;
        this.clockProvider = provider2;
        this.loggerProvider = provider3;
        this.statsProvider = provider4;
        this.storeProvider = provider5;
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
