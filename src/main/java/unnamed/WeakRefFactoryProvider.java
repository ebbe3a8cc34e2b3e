/*
 * Builds an InMemoryEntityStoreWeakRefFactory on every get. It gathers the context, the
 * IdentityStoreCacheFactory, the store provider and the EventBus, and builds an EntityStoreConfig
 * from two boolean experiment flags in the app state snapshot. Both flags are false when there is
 * no snapshot, no flag entry, or a valueCase other than 1. The first flag decides whether the
 * factory registers last-activity clearing, and the second decides whether that clearing notifies.
 */
package unnamed;

import android.content.Context;

// Provider for InMemoryEntityStoreWeakRefFactory
public final class WeakRefFactoryProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider provider;
    private final InjectProvider factoryHolder;
    private final InjectProvider flagsSourceHolder;
    private final InjectProvider eventBusProvider;

    public WeakRefFactoryProvider(InjectProvider contextProvider, InjectProvider provider,
                                  InjectProvider factoryHolder, InjectProvider flagsSourceHolder,
                                  InjectProvider eventBusProvider) {
        this.contextProvider = contextProvider;
        this.provider = provider;
        this.factoryHolder = factoryHolder;
        this.flagsSourceHolder = flagsSourceHolder;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        // This context goes to the factory's constructor, which casts it to Application when
        // clearing is enabled.
        Context context = ((bufy) contextProvider).a.a;

        OptionalHolder2 activityHolder = (OptionalHolder2) factoryHolder;
        IdentityStoreCacheFactory factory = (IdentityStoreCacheFactory) activityHolder.value;

        FlagsSource flagsSource = (FlagsSource) flagsSourceHolder;
        ConfigProvider configProvider = (ConfigProvider) flagsSource.flagsSource;
        AppState appState = configProvider.get();

        EntityExperimentConfigBuilder builder = new EntityExperimentConfigBuilder();
        builder.clearInMemoryStoreOnLastActivityDestroyed = false;
        builder.clearInMemoryStoreQuietly = false;

        // Each flag later ORs in its bit, but 3 | 1 and 3 | 2 both stay 3, so both bits are
        // already set here.
        builder.initBits = 3;

        int startOffset = appState.startOffset;
        if (startOffset + 151 >= 0) {
            boolean loaded = FlagState.state.loaded;
        }

        FlagLoadState flagLoadState = FlagState.state;
        boolean isLoaded = flagLoadState.loaded;

        ExperimentSource experimentSource = appState.snapshot;
        boolean onLastActivityDestroyedFlag;
        // Null snapshot or null experiments section: the first case gives false, the second falls
        // back to DEFAULT_INSTANCE.
        if (experimentSource == null) {
            onLastActivityDestroyedFlag = false;
        } else {
            ExperimentConfig configIfNull = experimentSource.getConfig().experiments;
            if (configIfNull == null) {
                configIfNull = ExperimentConfig.DEFAULT_INSTANCE;
            }

            configIfNull.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) configIfNull.getFlags().get(45881196L);

            if (flagValue == null) {
                onLastActivityDestroyedFlag = false;
            } else {
                int valueCase = flagValue.valueCase;
                if (valueCase == 1) {
                    Object valueObj = flagValue.value;
                    onLastActivityDestroyedFlag = (Boolean) valueObj;
                } else {
                    onLastActivityDestroyedFlag = false;
                }
            }
        }
        // True here makes the factory register an ActivityLifecycleListener on the Application.
        builder.clearInMemoryStoreOnLastActivityDestroyed = onLastActivityDestroyedFlag;
        builder.initBits |= 1;

        startOffset += 152;
        if (startOffset >= 0) {
            boolean loaded = flagLoadState.loaded;
        }

        boolean isLoaded2 = flagLoadState.loaded;

        boolean quietlyFlag;
        // When true, that listener's tasks run with notifyOnLastActivity set to false.
        if (experimentSource == null) {
            quietlyFlag = false;
        } else {
            ExperimentConfig configIfNull2 = experimentSource.getConfig().experiments;
            if (configIfNull2 == null) {
                configIfNull2 = ExperimentConfig.DEFAULT_INSTANCE;
            }

            configIfNull2.getClass();
            ExperimentFlag flagValue2 = (ExperimentFlag) configIfNull2.getFlags().get(45881197L);

            if (flagValue2 == null) {
                quietlyFlag = false;
            } else {
                int valueCase2 = flagValue2.valueCase;
                if (valueCase2 == 1) {
                    Object valueObj2 = flagValue2.value;
                    quietlyFlag = (Boolean) valueObj2;
                } else {
                    quietlyFlag = false;
                }
            }
        }

        // Passed on unevaluated; the factory's EntityStoreLoader calls it once per store load.
        InjectProvider provider = this.provider;
        builder.clearInMemoryStoreQuietly = quietlyFlag;
        builder.initBits |= 2;

        // The built config goes to the factory constructor, which casts it to
        // EntityExperimentConfig.
        EntityStoreConfig config = builder.build();

        // Fetched last; the factory registers itself on this bus for sign-out events.
        EventBus eventBus = (EventBus) eventBusProvider.get();

        return new InMemoryEntityStoreWeakRefFactory(context, provider, factory,
                config,
                eventBus);
    }
}
