/*
 * Creates a JetpackSettingsStore for LastCrashState, backed by a PersistentStore from
 * AccountSessionFactory. The store reads settings through LoggingSettingsLoader and parses with a
 * LiteParser over the LastCrashState default instance. It runs on an execution context derived
 * from the resolved LogSink and carries one StoreSpec that reads four SharedPreferences keys
 * through AlwaysTrueFilter and PrefsStateRestorer.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class LoggingClientFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider nameProvider;
    private final InjectProvider loggerProvider;

    public LoggingClientFactory(InjectProvider contextProvider, InjectProvider nameProvider, InjectProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        // An empty Optional falls back to the name "youtube", which is passed to both
        // PrefsSupplier and StoreSpec.
        String name = (String) ((Optional) ((InstanceHolder) ((ProvidedValueFactory) this.nameProvider).holder).value).orElse("youtube");
        name.getClass();
        InjectProvider delegate = ((DelegatingProvider) this.loggerProvider).delegate;
        // An unset delegate fails with IllegalStateException before any store objects are created.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        LogSink logSink = (LogSink) delegate.get();
        // The same default instance is given to the LiteParser and to the returned
        // JetpackSettingsStore.
        LastCrashState lastCrashState = LastCrashState.DEFAULT_INSTANCE;
        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
        LiteParser liteParser = new LiteParser(lastCrashState, generatedRegistry);
        LoggingSettingsLoader loggingSettingsLoader = new LoggingSettingsLoader(context);
        List list = new ArrayList<>();
        ExecutionContext baseContext = BaseContexts.DEFAULT;
        ExecutionContext fallbackContext = FallbackContexts.DEFAULT;
        logSink.getClass();
        ExecutionContext executionContext = ExecutionContexts.from(logSink);
        // These are the same keys that PrefsStateRestorer reads into LastCrashState.
        KeySet keys = KeySet.of(4, "foreground_heartbeat_index", "LastCrashTimestamp", "LastCrashException",
                "interaction_logging_client_side_ve_counter");
        AlwaysTrueFilter alwaysTrueFilter = new AlwaysTrueFilter();
        PrefsStateRestorer prefsStateRestorer = new PrefsStateRestorer();
        keys.getClass();
        PrefsSupplier prefsSupplier = new PrefsSupplier(context, name);
        list.add(new StoreSpec(prefsSupplier, keys, alwaysTrueFilter, prefsStateRestorer, context, name));
        PersistentStore store = AccountSessionFactory.create(loggingSettingsLoader, null, list, executionContext, liteParser);
        return new JetpackSettingsStore(store, lastCrashState);
    }
}
