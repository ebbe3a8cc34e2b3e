/*
 * Builds a new InMemoryEntityStore on every get from nine injected providers. It first builds an
 * entity experiment config from two boolean flags in the app state snapshot. Then it fetches the
 * executor, the flag reader, two config holders and the trace holder, and passes them with the
 * handle, the source and the raw store provider to the store's constructor. If the flag reader's
 * delegate is not set, get throws IllegalStateException after the flags have been read.
 */
package unnamed;

import java.util.concurrent.Executor;

// Provider for InMemoryEntityStore
public final class InMemoryEntityStoreProvider implements Provider2 {
    private final InjectProvider handleProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider flagsSourceHolder;
    private final InjectProvider provider;
    private final InjectProvider executorProvider;
    private final InjectProvider flagReaderHolder;
    private final InjectProvider configProvider;
    private final InjectProvider configProvider2;
    private final InjectProvider traceHolderProvider;

    public InMemoryEntityStoreProvider(InjectProvider handleProvider, InjectProvider sourceProvider,
                                       InjectProvider flagsSourceHolder, InjectProvider provider, InjectProvider executorProvider,
                                       InjectProvider flagReaderHolder, InjectProvider configProvider,
                                       InjectProvider configProvider2, InjectProvider traceHolderProvider) {
        this.handleProvider = handleProvider;
        this.sourceProvider = sourceProvider;
        this.flagsSourceHolder = flagsSourceHolder;
        this.provider = provider;
        this.executorProvider = executorProvider;
        this.flagReaderHolder = flagReaderHolder;
        this.configProvider = configProvider;
        this.configProvider2 = configProvider2;
        this.traceHolderProvider = traceHolderProvider;
    }

    @Override
    public final InMemoryEntityStore get() {
        // Handle and source are read straight from the holders' value fields, not through get().
        HandleHolder handle = (HandleHolder) ((OptionalHolder2) handleProvider).value;
        DelegateSource source = (DelegateSource) ((OptionalHolder2) sourceProvider).value;

        // App state from the flags source supplies the snapshot that both flags are read from.
        FlagValues appState = ((ConfigProvider) ((FlagsSource) flagsSourceHolder).flagsSource).get();

        EntityExperimentConfigBuilder builder = new EntityExperimentConfigBuilder();

        builder.clearInMemoryStoreOnLastActivityDestroyed = false;
        builder.clearInMemoryStoreQuietly = false;
        // Each flag ORs its bit into initBits once it is set. Starting from 3, 3 | 1 is 3 and 3 |
        // 2 is 3, so both bits are set throughout.
        builder.initBits = 3;

        int startOffset = appState.startOffset;
        if (startOffset + 151 >= 0) {
            boolean loaded = Flags.state.loaded;
        }

        FlagLoadState flagLoadState = Flags.state;
        boolean isLoaded = flagLoadState.loaded;
        ConfigSource experimentSource = appState.snapshot;

        boolean flag
                ;
        // Each flag is false without a snapshot, without the flag entry, or when its valueCase is
        // not 1; otherwise the stored Boolean is used, and a null experimentConfig falls back to
        // DEFAULT_INSTANCE.
        if (experimentSource == null) {
            flag = false;
        } else {
            ExperimentConfig configIfNull = experimentSource.getConfig().experimentConfig;
            if (configIfNull == null) {
                configIfNull = ExperimentConfig.DEFAULT_INSTANCE;
            }

            configIfNull.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) configIfNull.getFlags().get(45881196L);

            if (flagValue == null) {
                flag = false;
            } else {
                int valueCase = flagValue.valueCase;
                if (valueCase == 1) {
                    Object valueObj = flagValue.value;
                    flag = (Boolean) valueObj;
                } else {
                    flag = false;
                }
            }
        }
        builder.clearInMemoryStoreOnLastActivityDestroyed = flag;
        builder.initBits |= 1;

        startOffset += 152;
        if (startOffset >= 0) {
            boolean loaded = flagLoadState.loaded;
        }

        boolean isLoaded2 = flagLoadState.loaded;

        boolean flag2;
        // Same rule as the first flag, applied to the second id.
        if (experimentSource == null) {
            flag2 = false;
        } else {
            ExperimentConfig configIfNull2 = experimentSource.getConfig().experimentConfig;
            if (configIfNull2 == null) {
                configIfNull2 = ExperimentConfig.DEFAULT_INSTANCE;
            }

            configIfNull2.getClass();
            ExperimentFlag flagValue2 = (ExperimentFlag) configIfNull2.getFlags().get(45881197L);

            if (flagValue2 == null) {
                flag2 = false;
            } else {
                int valueCase2 = flagValue2.valueCase;
                if (valueCase2 == 1) {
                    Object valueObj2 = flagValue2.value;
                    flag2 = (Boolean) valueObj2;
                } else {
                    flag2 = false;
                }
            }
        }
        builder.clearInMemoryStoreQuietly = flag2;
        builder.initBits |= 2;

        builder.build();

        InjectProvider provider = this.provider;
        // executorProvider.get runs on every call; whether the executor is shared depends on that
        // provider.
        Executor executor = (Executor) executorProvider.get();
        // The check comes after the flags are read and the executor is fetched, so those calls
        // have already happened when it throws.
        InjectProvider flagReaderSource = ((DelegatingProvider) flagReaderHolder).delegate;
        if (flagReaderSource == null) {
            throw new IllegalStateException();
        }

        FlagReader flagReader = (FlagReader) flagReaderSource.get();

        InjectProvider configProvider = this.configProvider;
        InjectProvider configProvider2 = this.configProvider2;
        InjectProvider traceHolderProvider = this.traceHolderProvider;

        // The two config holders and the trace holder are fetched only once the flag reader check
        // has passed.
        ConfigHolder entityStoreConfigHolder = ((ConfigProvider) configProvider).get();
        ConfigHolder2 configHolder = ((ConfigProvider2) configProvider2).get();
        TraceHolder traceHolder = (TraceHolder) traceHolderProvider.get();

        // provider is passed unevaluated; the store wraps it in ProtoStoreHolder.
        return new InMemoryEntityStore(handle, source, provider, executor, flagReader,
                entityStoreConfigHolder,
                configHolder,
                traceHolder
                );
    }
}
