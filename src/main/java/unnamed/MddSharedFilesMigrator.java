/*
 * Routes shared-file lookups, writes, removals and cleanup between a legacy store and a newer
 * delegate, and picks the path on every call from the ordinal of the current migration flag.
 * Ordinal 1 uses only the legacy side and ordinal 3 only the new delegate. At ordinal 2, every
 * operation except deleteLegacyFiles does the legacy work first, then chains it through
 * SuccessFunction, an Exception-catching ErrorFunction and a follow-up function, all on the
 * injected executor. Any other ordinal gives a future failed with IllegalStateException.
 * reportAndGet flushes counters, sometimes logs whether two results match, and turns a result into
 * a completed or failed future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

/** Routes each shared-file operation by the state of the migration flag. */
public final class MddSharedFilesMigrator implements MigrationStrategy {
    /**
     * Receives the sampled event codes from reportAndGet; no other method here logs through it.
     */
    public final ClientEventSink logger;
    /**
     * Supplies the legacy reads and deleteLegacyFiles, plus the context, keyOptions and optional
     * prefix that locate the SharedPreferences file edited directly by removeFile, putFile and
     * clearAll.
     */
    public final LegacyStore legacyStore;
    public final DelegateHolder delegate;
    /**
     * Serves ordinal 3: getFileGroup, getFile and clearAll go through its delegate's read and
     * update, and the other operations call its own methods.
     */
    private final DelegateHolder newDelegate;
    /**
     * Deleted, when it exists, by deleteLegacyFiles at ordinals 1 and 3.
     */
    private final Uri newUri;
    /**
     * Deleted, when it exists, by deleteLegacyFiles at ordinals 1 and 2.
     */
    private final Uri legacyUri;
    /**
     * Read again in every operation, so a flag change takes effect on the next call, while a call
     * already in flight keeps the path it chose.
     */
    private final MigrationFlagProvider migrationFlags;
    /**
     * Turns a Uri into a FileHandle whose store and key are used for the exists and delete steps
     * in deleteLegacyFiles.
     */
    private final ComponentSet uriFileOps;
    /**
     * Runs the SuccessFunction, ErrorFunction and follow-up stages of the ordinal 2 chains; each
     * chain calls getClass() on it, so it must not be null by then.
     */
    public final Executor executor;
    /**
     * Flushed at the start of every reportAndGet call.
     */
    public final TaskRunner5 counters;

    public MddSharedFilesMigrator(
            ClientEventSink logger,
            LegacyStore legacyStore,
            DelegateHolder delegate,
            DelegateHolder newDelegate,
            Uri newUri,
            Uri legacyUri,
            MigrationFlagProvider migrationFlags,
            ComponentSet uriFileOps,
            Executor executor,
            TaskRunner5 counters) {
        this.logger = logger;
        this.legacyStore = legacyStore;
        this.delegate = delegate;
        this.newDelegate = newDelegate;
        this.newUri = newUri;
        this.legacyUri = legacyUri;
        this.migrationFlags = migrationFlags;
        this.uriFileOps = uriFileOps;
        this.executor = executor;
        this.counters = counters;
    }

    /**
     * Flushes counters, then on a sampled call logs event 1106 when result equals result2 and
     * event code i when it does not, and finally builds the returned future from result alone.
     * result2 only takes part in the comparison.
     */
    public final ListenableFuture reportAndGet(
            Result3 result, Result3 result2, int i) {
        // The flush happens before sampling, so it runs on every call, including the ones that log
        // nothing.
        counters.flush();
        // Sample roughly one call in 10000; equal results get their own event code.
        if (RandomSource.random.nextLong() % 10000L == 0L) {
            boolean equals = result.equals(result2);
            ClientEventSink sink = logger;
            if (equals) {
                sink.logEvent(1106);
            } else {
                sink.logEvent(i);
            }
        }
        if (result.success) {
            Object obj = result.value;
            // A null value still counts as success and completes the future with null.
            return obj == null
                    ? Futures.immediateFuture(null)
                    : Futures.immediateFuture(obj);
        }
        Object obj2 = result.error;
        // getClass() throws NullPointerException here when a failed result carries no error.
        obj2.getClass();
        // The error must be a Throwable; any other object makes this cast throw ClassCastException
        // instead of yielding a failed future.
        return Futures.immediateFailedFuture((Throwable) obj2);
    }

    /**
     * Looks up a group of keys. Ordinal 1 returns the legacy future unchanged, ordinal 2 chains
     * the legacy result into GroupFunction, and ordinal 3 reads the new delegate and maps the
     * result with DelegateFunction for fileKeys.
     */
    @Override
    public final ListenableFuture getFileGroup(
            ImmutableList fileKeys) {
        // The flag value is cast to MigrationState and the switch uses its ordinal, so ordinal 0
        // and any ordinal above 3 fall to the default failure.
        switch (((MigrationState) migrationFlags.flag.get()).ordinal()) {
            case 1:
                return legacyStore.getFileGroup(fileKeys);
            // Stage order matters: SuccessFunction maps the legacy value, then catching hands any
            // Exception from the legacy read or from SuccessFunction to ErrorFunction. A failed
            // read therefore reaches GroupFunction through ErrorFunction rather than failing the
            // chain directly.
            case 2: {
                ListenableFuture legacyFuture = legacyStore.getFileGroup(fileKeys);
                SuccessFunction successFunction = new SuccessFunction();
                Executor exec = executor;
                // Span lookup: take the current TraceState's span, and if it is null or
                // NoopTrace.INSTANCE, create a root span for that state. The same lookup is
                // repeated before each later stage.
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                DirectExecutor direct = DirectExecutor.INSTANCE;
                // SuccessFunction is paired with span1 and runs on the injected executor, not on
                // DirectExecutor.INSTANCE.
                ListenableFuture successFuture = Futures.transform(legacyFuture, new ContextPropagatingCallback(span1, successFunction), exec);
                ErrorFunction errorFunction = new ErrorFunction();
                TraceState trace2 = (TraceState) TraceRegistry.current.get();
                TraceSpan active2 = trace2.currentSpan;
                TraceSpan span2 = active2 == null || active2 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace2) : active2;
                // Only Exception and its subclasses are caught; an Error thrown upstream passes
                // through to the later stages uncaught.
                ListenableFuture handledFuture = Futures.catching(successFuture, Exception.class, new ContextPropagatingCallback(span2, errorFunction), exec);
                GroupFunction groupFunction = new GroupFunction(this, fileKeys);
                TraceState trace3 = (TraceState) TraceRegistry.current.get();
                TraceSpan active3 = trace3.currentSpan;
                TraceSpan span3 = active3 == null || active3 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace3) : active3;
                // finalFuture is built from handledFuture and the span-paired GroupFunction before
                // any listener is attached, so the listener registered below has a target to run.
                AsyncAfterFuture finalFuture = new AsyncAfterFuture(
                        handledFuture,
                        new ContextCallable3(span3, groupFunction));
                // Throws NullPointerException here if executor is null, before the listener is
                // registered.
                exec.getClass();
                // When exec is DirectExecutor.INSTANCE it is used as is; otherwise each command
                // goes through RejectionPropagation.execute, which is handed finalFuture along
                // with the command and the executor.
                handledFuture.addListener(finalFuture, exec == direct
                        ? exec : command -> RejectionPropagation.execute(exec, finalFuture, command));
                return finalFuture;
            }
            // Ordinal 3 does not touch the legacy store, and it runs DelegateFunction on
            // DirectExecutor.INSTANCE rather than the injected executor.
            case 3: {
                DelegateHolder holder = newDelegate;
                // read is called with null, and its result is mapped by a DelegateFunction built
                // from the holder and fileKeys.
                ListenableFuture sourceFuture = holder.delegate.read(null);
                DelegateFunction delegateFunction = new DelegateFunction(holder, fileKeys);
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                ListenableFuture callableFuture = Futures.transform(sourceFuture, new ContextPropagatingCallback(span1, delegateFunction), DirectExecutor.INSTANCE);
                return callableFuture;
            }
            // Unknown states fail through the returned future instead of throwing, so callers see
            // them the same way they see other failures.
            default:
                return Futures.immediateFailedFuture(
                        new IllegalStateException("Migration flag had unexpected state"));
        }
    }

    /**
     * Fetches one entry. The key is wrapped in FlagName so the group-based reads can serve it, and
     * the group result is then mapped with a LegacyEntryFunction or DelegateFunction built for
     * that key.
     */
    @Override
    public final ListenableFuture getFile(FileToken key) {
        switch (((MigrationState) migrationFlags.flag.get()).ordinal()) {
            case 1: {
                // The ordinal 1 path is identical to the first stage of ordinal 2: a legacy group
                // read mapped by LegacyEntryFunction on DirectExecutor.INSTANCE.
                ListenableFuture legacyFuture = legacyStore.getFileGroup(new FlagName(key));
                LegacyEntryFunction entryFunction = new LegacyEntryFunction(key);
                DirectExecutor direct = DirectExecutor.INSTANCE;
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                ListenableFuture entryFuture = Futures.transform(legacyFuture, new ContextPropagatingCallback(span1, entryFunction), direct);
                return entryFuture;
            }
            case 2: {
                ListenableFuture legacyFuture = legacyStore.getFileGroup(new FlagName(key));
                LegacyEntryFunction entryFunction = new LegacyEntryFunction(key);
                DirectExecutor direct = DirectExecutor.INSTANCE;
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                ListenableFuture entryFuture = Futures.transform(legacyFuture, new ContextPropagatingCallback(span1, entryFunction), direct);
                SuccessFunction successFunction = new SuccessFunction();
                Executor exec = executor;
                TraceState trace2 = (TraceState) TraceRegistry.current.get();
                TraceSpan active2 = trace2.currentSpan;
                TraceSpan span2 = active2 == null || active2 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace2) : active2;
                // Unlike ordinal 1, the mapped entry then goes through the SuccessFunction and
                // ErrorFunction pair on the injected executor before MergeFunction sees it.
                ListenableFuture successFuture = Futures.transform(entryFuture, new ContextPropagatingCallback(span2, successFunction), exec);
                ErrorFunction errorFunction = new ErrorFunction();
                TraceState trace3 = (TraceState) TraceRegistry.current.get();
                TraceSpan active3 = trace3.currentSpan;
                TraceSpan span3 = active3 == null || active3 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace3) : active3;
                ListenableFuture handledFuture = Futures.catching(successFuture, Exception.class, new ContextPropagatingCallback(span3, errorFunction), exec);
                // MergeFunction is given this instance and the original FileToken, not the
                // FlagName wrapper.
                MergeFunction mergeFunction = new MergeFunction(this, key);
                TraceState trace4 = (TraceState) TraceRegistry.current.get();
                TraceSpan active4 = trace4.currentSpan;
                TraceSpan span4 = active4 == null || active4 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace4) : active4;
                AsyncAfterFuture finalFuture = new AsyncAfterFuture(
                        handledFuture,
                        new ContextCallable3(span4, mergeFunction));
                exec.getClass();
                handledFuture.addListener(finalFuture, exec == direct
                        ? exec : command -> RejectionPropagation.execute(exec, finalFuture, command));
                return finalFuture;
            }
            // Ordinal 3 gives DelegateFunction the FlagName wrapper but gives RemoveFunction the
            // bare key; RemoveFunction maps DelegateFunction's output in a second stage on
            // DirectExecutor.INSTANCE.
            case 3: {
                DelegateHolder holder = newDelegate;
                FlagName singleKey = new FlagName(key);
                ListenableFuture sourceFuture = holder.delegate.read(null);
                DelegateFunction delegateFunction = new DelegateFunction(holder, singleKey);
                DirectExecutor direct = DirectExecutor.INSTANCE;
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                ListenableFuture callableFuture = Futures.transform(sourceFuture, new ContextPropagatingCallback(span1, delegateFunction), direct);
                RemoveFunction removeFunction = new RemoveFunction(key);
                TraceState trace2 = (TraceState) TraceRegistry.current.get();
                TraceSpan active2 = trace2.currentSpan;
                TraceSpan span2 = active2 == null || active2 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace2) : active2;
                ListenableFuture resultFuture = Futures.transform(callableFuture, new ContextPropagatingCallback(span2, removeFunction), direct);
                return resultFuture;
            }
            default:
                return Futures.immediateFailedFuture(
                        new IllegalStateException("Migration flag had unexpected state"));
        }
    }

    /**
     * At ordinals 1 and 2 the key is deleted from the legacy SharedPreferences file on the calling
     * thread, and the future reports commit's Boolean. At ordinal 3 the call goes to newDelegate.
     */
    @Override
    public final ListenableFuture removeFile(FileToken key) {
        int state = ((MigrationState) migrationFlags.flag.get()).ordinal();
        // Base name of the legacy SharedPreferences file; a present prefix is appended to it, so
        // prefix "_a" gives "gms_icing_mdd_shared_files_a".
        String basePrefsName = "gms_icing_mdd_shared_files";
        switch (state) {
            case 1: {
                LegacyStore store = legacyStore;
                Context context = store.foregroundNotificationProvider;
                // The stored key comes from key, the context and the store's keyOptions. putFile
                // derives it from the same three inputs, so a removal finds the entry putFile
                // wrote.
                String key2 = FileNames.keyFor(key, context, store.keyOptions);
                // A null prefix and an absent prefix both fall back to the base name; mode 0 is
                // Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences(
                        store.prefix != null && store.prefix.isPresent()
                                ? "gms_icing_mdd_shared_files".concat((String) store.prefix.get())
                                : basePrefsName, 0);
                // commit writes before it returns and reports a failed write as false rather than
                // throwing, so a failed removal still completes the future successfully, with
                // false.
                Boolean result = prefs.edit().remove(key2).commit();
                return Futures.immediateFuture(result);
            }
            case 2: {
                LegacyStore store = legacyStore;
                Context context = store.foregroundNotificationProvider;
                String key2 = FileNames.keyFor(key, context, store.keyOptions);
                SharedPreferences prefs = context.getSharedPreferences(
                        store.prefix != null && store.prefix.isPresent()
                                ? "gms_icing_mdd_shared_files".concat((String) store.prefix.get())
                                : basePrefsName, 0);
                Boolean result = prefs.edit().remove(key2).commit();
                // The Boolean is already known at this point; it is wrapped in a future so that
                // ordinal 2 can run it through SuccessFunction, ErrorFunction and
                // RemoveResultFunction like the other two-path operations.
                ListenableFuture flagFuture = Futures.immediateFuture(result);
                SuccessFunction successFunction = new SuccessFunction();
                Executor exec = executor;
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                DirectExecutor direct = DirectExecutor.INSTANCE;
                ListenableFuture successFuture = Futures.transform(flagFuture, new ContextPropagatingCallback(span1, successFunction), exec);
                ErrorFunction errorFunction = new ErrorFunction();
                TraceState trace2 = (TraceState) TraceRegistry.current.get();
                TraceSpan active2 = trace2.currentSpan;
                TraceSpan span2 = active2 == null || active2 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace2) : active2;
                ListenableFuture handledFuture = Futures.catching(successFuture, Exception.class, new ContextPropagatingCallback(span2, errorFunction), exec);
                // RemoveResultFunction receives this instance and the original key, and runs only
                // after the legacy removal has committed.
                RemoveResultFunction removeResultFunction = new RemoveResultFunction(this, key);
                TraceState trace3 = (TraceState) TraceRegistry.current.get();
                TraceSpan active3 = trace3.currentSpan;
                TraceSpan span3 = active3 == null || active3 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace3) : active3;
                AsyncAfterFuture finalFuture = new AsyncAfterFuture(
                        handledFuture,
                        new ContextCallable3(span3, removeResultFunction));
                exec.getClass();
                handledFuture.addListener(finalFuture, exec == direct
                        ? exec : command -> RejectionPropagation.execute(exec, finalFuture, command));
                return finalFuture;
            }
            // Ordinal 3 leaves the legacy SharedPreferences entry untouched.
            case 3:
                return newDelegate.removeFile(key);
            default:
                return Futures.immediateFailedFuture(
                        new IllegalStateException("Migration flag had unexpected state"));
        }
    }

    /**
     * Stores downloadProgress for key. At ordinals 1 and 2 it is written as a Base64 string into
     * the legacy SharedPreferences file, and ordinal 2 then chains PutFunction. At ordinal 3 the
     * key and progress go to newDelegate.
     */
    @Override
    public final ListenableFuture putFile(
            FileToken key, DownloadProgress downloadProgress) {
        int state = ((MigrationState) migrationFlags.flag.get()).ordinal();
        String basePrefsName = "gms_icing_mdd_shared_files";
        // The nested ifs handle ordinal 3 and unknown states first, then ordinal 2; only ordinal 1
        // reaches the code after this block.
        if (state != 1) {
            if (state != 2) {
                if (state == 3) {
                    return newDelegate.putFile(key, downloadProgress);
                }
                return Futures.immediateFailedFuture(
                        new IllegalStateException("Migration flag had unexpected state"));
            }
            LegacyStore store = legacyStore;
            Context context = store.foregroundNotificationProvider;
            String key2 = FileNames.keyFor(key, context, store.keyOptions);
            SharedPreferences prefs = context.getSharedPreferences(
                    store.prefix != null && store.prefix.isPresent()
                            ? "gms_icing_mdd_shared_files".concat((String) store.prefix.get())
                            : basePrefsName, 0);
            SharedPreferences.Editor editor = prefs.edit();
            // SharedPreferences holds strings, so the serialized bytes are Base64-encoded with
            // flag value 3; any reader of these entries must decode with matching flags.
            editor.putString(key2,
                    Base64.encodeToString(downloadProgress.toByteArray(), 3));
            // commit is synchronous and returns false when the write fails, so the outcome arrives
            // as a Boolean, not as an exception.
            Boolean result = editor.commit();
            ListenableFuture flagFuture = Futures.immediateFuture(result);
            SuccessFunction successFunction = new SuccessFunction();
            Executor exec = executor;
            TraceState trace1 = (TraceState) TraceRegistry.current.get();
            TraceSpan active1 = trace1.currentSpan;
            TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(trace1) : active1;
            DirectExecutor direct = DirectExecutor.INSTANCE;
            ListenableFuture successFuture = Futures.transform(flagFuture, new ContextPropagatingCallback(span1, successFunction), exec);
            ErrorFunction errorFunction = new ErrorFunction();
            TraceState trace2 = (TraceState) TraceRegistry.current.get();
            TraceSpan active2 = trace2.currentSpan;
            TraceSpan span2 = active2 == null || active2 == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(trace2) : active2;
            ListenableFuture handledFuture = Futures.catching(successFuture, Exception.class, new ContextPropagatingCallback(span2, errorFunction), exec);
            // PutFunction gets the original key and downloadProgress, even though the legacy write
            // has already committed by the time it runs.
            PutFunction putFunction = new PutFunction(this, key, downloadProgress);
            TraceState trace3 = (TraceState) TraceRegistry.current.get();
            TraceSpan active3 = trace3.currentSpan;
            TraceSpan span3 = active3 == null || active3 == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(trace3) : active3;
            AsyncAfterFuture finalFuture = new AsyncAfterFuture(
                    handledFuture,
                    new ContextCallable3(span3, putFunction));
            exec.getClass();
            handledFuture.addListener(finalFuture, exec == direct
                    ? exec : command -> RejectionPropagation.execute(exec, finalFuture, command));
            return finalFuture;
        }
        // Ordinal 1 uses the same key derivation, file name and encoding as ordinal 2, and returns
        // commit's result directly with no chain.
        LegacyStore store = legacyStore;
        Context context = store.foregroundNotificationProvider;
        String key2 = FileNames.keyFor(key, context, store.keyOptions);
        SharedPreferences prefs = context.getSharedPreferences(
                store.prefix != null && store.prefix.isPresent()
                        ? "gms_icing_mdd_shared_files".concat((String) store.prefix.get())
                        : basePrefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key2,
                Base64.encodeToString(downloadProgress.toByteArray(), 3));
        Boolean result = editor.commit();
        return Futures.immediateFuture(result);
    }

    /**
     * Empties storage. At ordinals 1 and 2 every entry in the legacy SharedPreferences file is
     * cleared; at ordinal 3 an update is submitted to the new delegate.
     */
    @Override
    public final ListenableFuture clearAll() {
        int state = ((MigrationState) migrationFlags.flag.get()).ordinal();
        String basePrefsName = "gms_icing_mdd_shared_files";
        switch (state) {
            case 1: {
                LegacyStore store = legacyStore;
                Context context = store.foregroundNotificationProvider;
                SharedPreferences prefs = context.getSharedPreferences(
                        store.prefix != null && store.prefix.isPresent()
                                ? "gms_icing_mdd_shared_files".concat((String) store.prefix.get())
                                : basePrefsName, 0);
                // commit's Boolean is discarded, so a failed clear still completes the future with
                // null.
                prefs.edit().clear().commit();
                return Futures.immediateFuture(null);
            }
            case 2: {
                LegacyStore store = legacyStore;
                Context context = store.foregroundNotificationProvider;
                SharedPreferences prefs = context.getSharedPreferences(
                        store.prefix != null && store.prefix.isPresent()
                                ? "gms_icing_mdd_shared_files".concat((String) store.prefix.get())
                                : basePrefsName, 0);
                // The clear commits before the chain is built, so WriteStateFunction runs after
                // the legacy entries are already gone; it receives only this instance.
                prefs.edit().clear().commit();
                ListenableFuture flagFuture = Futures.immediateFuture(null);
                SuccessFunction successFunction = new SuccessFunction();
                Executor exec = executor;
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                DirectExecutor direct = DirectExecutor.INSTANCE;
                ListenableFuture successFuture = Futures.transform(flagFuture, new ContextPropagatingCallback(span1, successFunction), exec);
                ErrorFunction errorFunction = new ErrorFunction();
                TraceState trace2 = (TraceState) TraceRegistry.current.get();
                TraceSpan active2 = trace2.currentSpan;
                TraceSpan span2 = active2 == null || active2 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace2) : active2;
                ListenableFuture handledFuture = Futures.catching(successFuture, Exception.class, new ContextPropagatingCallback(span2, errorFunction), exec);
                WriteStateFunction writeStateFunction = new WriteStateFunction(this);
                TraceState trace3 = (TraceState) TraceRegistry.current.get();
                TraceSpan active3 = trace3.currentSpan;
                TraceSpan span3 = active3 == null || active3 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace3) : active3;
                AsyncAfterFuture finalFuture = new AsyncAfterFuture(
                        handledFuture,
                        new ContextCallable3(span3, writeStateFunction));
                exec.getClass();
                handledFuture.addListener(finalFuture, exec == direct
                        ? exec : command -> RejectionPropagation.execute(exec, finalFuture, command));
                return finalFuture;
            }
            // Ordinal 3 wraps a new TaskSource in a CallableWrapper, pairs it with the current or
            // root span, and passes it to the delegate's update together with the holder's own
            // executor, not the migrator's.
            case 3: {
                DelegateHolder holder = newDelegate;
                TaskSource task = new TaskSource();
                CallableWrapper callable =
                        new CallableWrapper(task);
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan ctx = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                Executor exec = holder.executor;
                return holder.delegate.update(
                        new ContextCallable3(ctx, callable),
                        exec);
            }
            default:
                return Futures.immediateFailedFuture(
                        new IllegalStateException("Migration flag had unexpected state"));
        }
    }

    /**
     * Lists stored files: from the legacy store at ordinal 1 and from the new delegate at ordinal
     * 3. At ordinal 2 the legacy list is chained through SuccessFunction, ErrorFunction and
     * ReadAllFunction.
     */
    @Override
    public final ListenableFuture readAllFiles() {
        // A new ReadAllState is created on every call whatever the ordinal, but it is handed on
        // only in ordinal 2, to ReadAllFunction.
        ReadAllState readState = new ReadAllState();
        int state = ((MigrationState) migrationFlags.flag.get()).ordinal();
        switch (state) {
            case 1:
                return legacyStore.readAllFiles();
            case 2: {
                ListenableFuture legacyFuture = legacyStore.readAllFiles();
                SuccessFunction successFunction = new SuccessFunction();
                Executor exec = executor;
                TraceState trace1 = (TraceState) TraceRegistry.current.get();
                TraceSpan active1 = trace1.currentSpan;
                TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace1) : active1;
                DirectExecutor direct = DirectExecutor.INSTANCE;
                ListenableFuture successFuture = Futures.transform(legacyFuture, new ContextPropagatingCallback(span1, successFunction), exec);
                ErrorFunction errorFunction = new ErrorFunction();
                TraceState trace2 = (TraceState) TraceRegistry.current.get();
                TraceSpan active2 = trace2.currentSpan;
                TraceSpan span2 = active2 == null || active2 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace2) : active2;
                ListenableFuture handledFuture = Futures.catching(successFuture, Exception.class, new ContextPropagatingCallback(span2, errorFunction), exec);
                ReadAllFunction readAllFunction = new ReadAllFunction(this, readState);
                TraceState trace3 = (TraceState) TraceRegistry.current.get();
                TraceSpan active3 = trace3.currentSpan;
                TraceSpan span3 = active3 == null || active3 == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(trace3) : active3;
                AsyncAfterFuture finalFuture = new AsyncAfterFuture(
                        handledFuture,
                        new ContextCallable3(span3, readAllFunction));
                exec.getClass();
                handledFuture.addListener(finalFuture, exec == direct
                        ? exec : command -> RejectionPropagation.execute(exec, finalFuture, command));
                return finalFuture;
            }
            case 3:
                return newDelegate.readAllFiles();
            default:
                return Futures.immediateFailedFuture(
                        new IllegalStateException("Migration flag had unexpected state"));
        }
    }

    /**
     * Deletes files by Uri, then hands off to a store. Each Uri file is checked with exists and
     * deleted only when present. An IOException from these steps returns a failed future before
     * any store method runs.
     */
    @Override
    public final ListenableFuture deleteLegacyFiles() {
        int state = ((MigrationState) migrationFlags.flag.get()).ordinal();
        // Nesting order: ordinal 3 first, then unknown states, then ordinal 2; ordinal 1 runs the
        // block after this outer if.
        if (state != 1) {
            if (state != 2) {
                if (state == 3) {
                    try {
                        Uri uri = newUri;
                        ComponentSet ops = uriFileOps;
                        FileHandle uriHandle = ops.handleFor(uri);
                        // Each handleFor call resolves the Uri again, and the exists check keeps a
                        // missing file from reaching delete.
                        if (uriHandle.store.exists(uriHandle.key)) {
                            FileHandle deleteHandle = ops.handleFor(uri);
                            deleteHandle.store.delete(deleteHandle.key);
                        }
                    } catch (IOException e) {
                        // When this deletion fails, newDelegate.deleteLegacyFiles is skipped.
                        return Futures.immediateFailedFuture(e);
                    }
                    return newDelegate.deleteLegacyFiles();
                }
                return Futures.immediateFailedFuture(
                        new IllegalStateException("Migration flag had unexpected state"));
            }
            // Ordinal 2 deletes only the legacyUri file and leaves the newUri file in place.
            try {
                Uri uri = legacyUri;
                ComponentSet ops = uriFileOps;
                FileHandle uriHandle = ops.handleFor(uri);
                if (uriHandle.store.exists(uriHandle.key)) {
                    FileHandle deleteHandle = ops.handleFor(uri);
                    deleteHandle.store.delete(deleteHandle.key);
                }
            } catch (IOException e) {
                return Futures.immediateFailedFuture(e);
            }
            // Unlike the other ordinal 2 chains, this legacy future goes straight into
            // SyncFunction, with no SuccessFunction or ErrorFunction stage in between.
            ListenableFuture flagFuture = legacyStore.deleteLegacyFiles();
            SyncFunction syncFunction = new SyncFunction(this);
            Executor exec = executor;
            TraceState trace1 = (TraceState) TraceRegistry.current.get();
            TraceSpan active1 = trace1.currentSpan;
            TraceSpan span1 = active1 == null || active1 == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(trace1) : active1;
            // SyncFunction receives only this instance. The listener on flagFuture starts it
            // through the injected executor, or runs it as is when that executor is
            // DirectExecutor.INSTANCE.
            AsyncAfterFuture callableFuture = new AsyncAfterFuture(
                    flagFuture,
                    new ContextCallable3(span1, syncFunction));
            exec.getClass();
            DirectExecutor direct = DirectExecutor.INSTANCE;
            flagFuture.addListener(callableFuture, exec == direct
                    ? exec : command -> RejectionPropagation.execute(exec, callableFuture, command));
            return callableFuture;
        }
        // The legacy file is removed even when removing the new one fails.
        try {
            // Ordinal 1 removes both files: the newUri file first, then the legacyUri file in the
            // finally block.
            try {
                Uri uri = newUri;
                ComponentSet ops = uriFileOps;
                FileHandle uriHandle = ops.handleFor(uri);
                if (uriHandle.store.exists(uriHandle.key)) {
                    FileHandle deleteHandle = ops.handleFor(uri);
                    deleteHandle.store.delete(deleteHandle.key);
                }
            } finally {
                // If both deletions throw, the exception from this finally block replaces the
                // first one, so only the second reaches the catch below.
                Uri uri = legacyUri;
                ComponentSet ops = uriFileOps;
                FileHandle uriHandle = ops.handleFor(uri);
                if (uriHandle.store.exists(uriHandle.key)) {
                    FileHandle deleteHandle = ops.handleFor(uri);
                    deleteHandle.store.delete(deleteHandle.key);
                }
            }
        } catch (IOException e) {
            // An IOException from either file's steps yields a failed future, and
            // legacyStore.deleteLegacyFiles is not called.
            return Futures.immediateFailedFuture(e);
        }
        // Reached only when both Uri files were absent or deleted without an IOException.
        return legacyStore.deleteLegacyFiles();
    }
}
