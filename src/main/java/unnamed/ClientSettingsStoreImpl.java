/*
 * Keeps an in-memory cache of client setting values backed by a persisted TripleListMessage
 * document. The constructor starts a read of the store, and when it completes SettingsCacheLoader
 * fills cache and hintCache and sets ready. Until then the getters and putValue only log a
 * not-ready message and carry on, so reads fall back to defaults. putValue updates the cache at
 * once, then submits a SettingUpdater that rewrites the stored document through
 * writeSettingToProto, logging failures via ClientInfoErrorLogger. The static helpers are also
 * used by the mapper and migration classes.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.util.ArrayMap;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ClientSettingsStoreImpl {
    private static final batd logger = batd.create();
    /**
     * Persisted session the settings are read from and written to; when it is null the constructor
     * starts no load, so ready stays false.
     */
    final SessionSource store;
    /**
     * Set true by SettingsCacheLoader after both caches are filled.
     */
    public boolean ready;
    /**
     * Maps each ClientSetting to its tagged KeyValueMessage; after loading it holds an entry,
     * stored or default, for every setting whose key is a DarkThemeTypeEnum or UserPreferenceKey.
     */
    public final Map cache = new ArrayMap();
    /**
     * Copy of the stored document's thirdList, taken when loading completes.
     */
    public final Map hintCache = new ArrayMap();

    /**
     * Routes a value to one of three maps. DarkThemeTypeEnum keys go into firstList by id, the
     * hint key goes into d by prefKey, and all others go into secondList by id. The
     * readers use the same routing.
     */
    public static void writeSettingToProto(ViewHolderThing builder, ClientSetting setting, KeyValueMessage value) {
        Object obj = setting.key;
        if (obj instanceof DarkThemeTypeEnum) {
            int id = setting.getId();
            // Null check on the value before the builder is touched.
            value.getClass();
            // Ensures builder.instance is the builder's own message before its map field is
            // edited.
            builder.copyOnWrite();
            TripleListMessage instance = (TripleListMessage) builder.instance;
            TripleListMessage defaults = TripleListMessage.defaultInstance;
            MapField builder2 = instance.firstList;
            // A map that is not mutable is replaced by a fresh map, or by a copy when it has
            // entries, so the put below never writes into the shared map.
            if (!builder2.mutable) {
                instance.firstList = builder2.isEmpty() ? new MapField() : new MapField(builder2);
            }
            instance.firstList.put(id, value);
        } else if (obj.equals(UserPreferenceKey.HINT_ID_KEY)) {
            String str = setting.prefKey;
            str.getClass();
            value.getClass();
            TripleListMessage defaults2 = TripleListMessage.defaultInstance;
            builder.putD(str, value);
        } else {
            // Every remaining key goes into secondList with the same copy-then-put steps as
            // firstList.
            int id2 = setting.getId();
            value.getClass();
            builder.copyOnWrite();
            TripleListMessage instance3 = (TripleListMessage) builder.instance;
            TripleListMessage defaults3 = TripleListMessage.defaultInstance;
            MapField builder4 = instance3.secondList;
            if (!builder4.mutable) {
                instance3.secondList = builder4.isEmpty() ? new MapField() : new MapField(builder4);
            }
            instance3.secondList.put(id2, value);
        }
    }

    /**
     * Called by HintErrorLogger when persisting a hint value fails.
     */
    static void logHintError() {
        basz logBuilder = (basz) ((basz) logger.getErrorLogger()).withSourceLocation("com/google/android/apps/youtube/unplugged/utils/clientsettings/impl/ClientSettingsStoreImpl", "setHintValue", 120, "ClientSettingsStoreImpl.java");
        logBuilder.log("Error persisting hint setting.");
    }

    /**
     * Called by ClientInfoErrorLogger when the store update queued by putValue fails.
     */
    static void logPersistError() {
        basz logBuilder = (basz) ((basz) logger.getErrorLogger()).withSourceLocation("com/google/android/apps/youtube/unplugged/utils/clientsettings/impl/ClientSettingsStoreImpl", "setClientSettingInternal", 196, "ClientSettingsStoreImpl.java");
        logBuilder.log("Error persisting client info.");
    }

    /**
     * Returns the cached boolean, or the setting's default when there is no entry or the entry is
     * not tagged 2 (boolean). Example: before loading the cache is empty, so the default comes
     * back after the not-ready message is logged.
     */
    final boolean getBooleanValue(ClientSetting setting) {
        boolean z = this.ready;
        Object[] objArr = new Object[0];
        if (!z) {
            // assertIllegalArgument only logs, so a read before loading still falls through to the
            // default.
            DogfoodAsserts.assertIllegalArgument("Settings cache is not ready yet.", objArr);
        }
        KeyValueMessage cache2 = (KeyValueMessage) this.cache.get(setting);
        return (cache2 == null || cache2.b != 2) ? ((Boolean) setting.defaultValue).booleanValue() : ((Boolean) cache2.c).booleanValue();
    }

    /**
     * Same steps as getBooleanValue for tag 3 (integer); an entry tagged 1 or 2 also falls back to
     * the default.
     */
    final int getIntValue(ClientSetting setting) {
        boolean z = this.ready;
        Object[] objArr = new Object[0];
        if (!z) {
            DogfoodAsserts.assertIllegalArgument("Settings cache is not ready yet.", objArr);
        }
        KeyValueMessage cache = (KeyValueMessage) this.cache.get(setting);
        return (cache == null || cache.b != 3) ? ((Integer) setting.defaultValue).intValue() : ((Integer) cache.c).intValue();
    }

    /**
     * Writes the cache first, so reads on this object see the new value before the stored document
     * is updated.
     */
    public final void putValue(ClientSetting setting, Object value) {
        boolean z = this.ready;
        Object[] objArr = new Object[0];
        if (!z) {
            DogfoodAsserts.assertIllegalArgument("Settings cache is not ready yet.", objArr);
        }
        ClientSetting setting2 = setting;
        // toSettingValue tags the value so getBooleanValue and getIntValue can check its type
        // before casting.
        KeyValueMessage settingValue = ClientSettingValues.toSettingValue(value);
        this.cache.put(setting2, settingValue);
        TaskRunner2 taskRunner2 = this.store;
        SettingUpdater updater = new SettingUpdater(setting2, settingValue);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        UpdateFunction updateFunction = new UpdateFunction(updater);
        long baseTime = TaskWrapper.baseTime;
        ThreadLocal threadStateLocal = TraceRegistry.current;
        // Run the update under the current trace, creating one when the thread has none
        TraceState threadState = (TraceState) threadStateLocal.get();
        TraceSpan current = threadState.currentSpan;
        TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
        // The SettingUpdater is applied to the stored document inside the current trace.
        ListenableFuture update = taskRunner2.submit(new ContextCallable3(trace, updateFunction), directExecutor);
        ClientInfoErrorLogger errorLogger = new ClientInfoErrorLogger();
        ValueConsumer successConsumer = ExecutorConstants.successConsumer;
        // Success goes to the shared successConsumer; a failure only logs via
        // ClientInfoErrorLogger, and the cache keeps the new value.
        FutureCallbackAdapter callback = new FutureCallbackAdapter(successConsumer, null, errorLogger);
        ExecutionModes modes = ExecutionMode.modes;
        ExecutionMode primaryMode = modes.primary;
        ExecutionMode secondaryMode = modes.secondary;
        TraceState threadState2 = (TraceState) threadStateLocal.get();
        TraceSpan current2 = threadState2.currentSpan;
        TraceSpan trace2 = current2 == null || current2 == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState2) : current2;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(trace2, callback);
        Futures.addCallback(update, tracedCallback, directExecutor);
    }

    /**
     * Starts an asynchronous read of the whole document; SettingsCacheLoader fills the caches when
     * it succeeds, and a failure goes to the shared errorConsumer instead of the loader.
     */
    public ClientSettingsStoreImpl(SessionSource store) {
        this.store = store;
        if (store != null) {
            ListenableFuture future = store.read(null);
            SettingsCacheLoader loader = new SettingsCacheLoader(this);
            Executor executor = ExecutorConstants.foregroundNotificationProvider;
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ErrorAwareConsumer errorConsumer = ExecutorConstants.errorConsumer;
            FutureCallbackAdapter callback = new FutureCallbackAdapter(loader, null, errorConsumer);
            ExecutionModes modes = ExecutionMode.modes;
            ExecutionMode primaryMode = modes.primary;
            ExecutionMode secondaryMode = modes.secondary;
            long baseTime = TaskWrapper.baseTime;
            // Deliver the loaded settings under the current trace, creating one when the thread has none
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            TraceSpan current = threadState.currentSpan;
            TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
            Futures.addCallback(future, tracedCallback, directExecutor);
        }
    }
}
