/*
 * Resolves one flag value lazily and caches it against a version counter that belongs to the
 * flag's FlagStore. get() requires the application context to be set, and then calls resolveValue.
 * resolveValue returns the cached value without locking unless the store is not yet bound, the
 * store's counter has moved past cachedVersion, or nothing is cached. Otherwise, under the
 * instance lock, it binds valueHolder once. When the counter has advanced, it re-resolves the
 * value in this order: the account's value provider, then the store snapshot if no provider
 * exists, then the default.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.MoreExecutors;
import android.content.Context;
import android.util.Log;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BasicFlagSpec;
import unnamed.ContextAccessRecord;
import unnamed.FlagSpec;
import unnamed.FlagStore;
import unnamed.FlagUris;
import unnamed.FlagValueProvider;
import unnamed.FlagValueProviders;
import unnamed.FrozenMap;
import unnamed.FutureListener;
import unnamed.HashedFrozenMap;
import unnamed.PhenotypeContext;
import unnamed.PhenotypeContextHolder;
import unnamed.SharedFlagStore;
import unnamed.StoreLoader;
import unnamed.StoreMarker;
import unnamed.StoreUpdateTask;
import unnamed.StoreVersion;
import unnamed.TaskExecutor;

public final class ProcessStablePhenotypeFlag implements Supplier {
    public static final int UNSET = 0;
    private static volatile SharedFlagStore sharedStore;
    /**
     * Holds the raw default string from the first constructor until it is parsed on the first
     * fallback, or the typed default from the second constructor.
     */
    private Object defaultValue;
    private final String flagName;
    /**
     * A null here forces the slow path, so a flag that is never resolved is retried on every call.
     */
    private volatile Object cachedValue;
    /**
     * The version object of this flag's FlagStore, bound once; a rise in its counter means the
     * cached value is stale.
     */
    private volatile StoreVersion valueHolder;
    /**
     * Starts at -1, so any counter of 0 or more triggers the first resolution.
     */
    private volatile int cachedVersion;
    private final String packageName;
    private final FlagSpec options;
    /**
     * True only while defaultValue is still an unparsed string; it is cleared after parsing, so
     * the parse runs once.
     */
    private volatile boolean needsRefresh;

    /**
     * For defaults given as strings, which must pass through the spec's stringParser before use.
     */
    public ProcessStablePhenotypeFlag(String packageName, String flagName, FlagSpec options, String defaultStringValue) {
        this.cachedVersion = -1;
        this.packageName = packageName;
        this.flagName = flagName;
        this.defaultValue = defaultStringValue;
        this.options = options;
        this.needsRefresh = true;
    }

    public final Object resolveValue(PhenotypeContext context) {
        Object resolvedValue;
        // Volatile fields are read once into locals, so the test and the returned value see one
        // consistent snapshot.
        int runtimeVersion = cachedVersion;
        Object value = cachedValue;
        if (valueHolder == null || runtimeVersion < valueHolder.counter.get() || value == null) {
            synchronized (this) {
                if (valueHolder == null) {
                    FlagSpec options = this.options;
                    String packageName = this.packageName;
                    // The empty block waits for any current holder of the lock, giving a
                    // happens-before edge before the static fields are read.
                    synchronized (PhenotypeContextHolder.lock) {
                    }
                    // Remember the first access made before the application context was set
                    if (PhenotypeContext.appContext == null && PhenotypeContextHolder.earlyAccess == null) {
                        PhenotypeContextHolder.earlyAccess = new ContextAccessRecord();
                    }
                    String storeKey = FlagUris.storeKey(context.account, packageName);
                    StoreMarker marker = new StoreMarker();
                    AtomicReference markerRef = context.storeMarker;
                    // Install the marker only if no other one is set yet
                    while (!markerRef.compareAndSet(null, marker) && markerRef.get() == null) {
                    }
                    // The FlagStore$Registry$$ExternalSyntheticLambda1 can build the store if
                    // needed; only the store's version object is kept.
                    valueHolder = FlagStore.registry.getOrCreate(context, storeKey, new FlagStore$Registry$$ExternalSyntheticLambda1(context, storeKey, ((BasicFlagSpec) options).enabled, ((BasicFlagSpec) options).keys)).version;
                }
                // A thread that waited on the lock sees the version already updated and just reads
                // cachedValue.
                if (cachedVersion < valueHolder.counter.get()) {
                    // The version is recorded before resolving, so a counter bump during
                    // resolution leaves cachedVersion behind and forces another resolution on the
                    // next call.
                    cachedVersion = valueHolder.counter.get();
                    FlagSpec options = this.options;
                    String packageName = this.packageName;
                    String flagName = this.flagName;
                    synchronized (PhenotypeContextHolder.lock) {
                    }
                    if (PhenotypeContext.appContext == null && PhenotypeContextHolder.earlyAccess == null) {
                        PhenotypeContextHolder.earlyAccess = new ContextAccessRecord();
                    }
                    // When a provider exists, its answer wins and the store lookup is ignored,
                    // even if the provider returns null.
                    Optional optionalProvider = FlagValueProviders.forAccount(context.account);
                    resolvedValue = null;
                    if (optionalProvider.isPresent()) {
                        FlagValueProvider provider = (FlagValueProvider) optionalProvider.get();
                        String rawResolvedValue = provider.query(FlagUris.contentUri(packageName), null, flagName);
                        if (rawResolvedValue != null) {
                            try {
                                // A parse failure is logged and leaves resolvedValue null, which
                                // leads to the default.
                                resolvedValue = ((BasicFlagSpec) options).stringParser.convert(rawResolvedValue);
                            } catch (IllegalArgumentException | IOException e) {
                                Log.e("PhenotypeCombinedFlags", "Invalid Phenotype flag value for flag ".concat(flagName), e);
                            }
                        }
                    }
                    String storeKey = FlagUris.storeKey(context.account, packageName);
                    // The listener runs through directExecutor, on the thread that completes the
                    // update task.
                    ListenableFuture future = ((TaskExecutor) context.executor.get()).submit(new StoreUpdateTask(context, storeKey));
                    future.addListener(new FutureListener(future), MoreExecutors.directExecutor());
                    StoreMarker marker = new StoreMarker();
                    // The loop repeats only when the CAS fails while the slot still reads null, so
                    // it ends once any marker is present.
                    AtomicReference markerRef = context.storeMarker;
                    while (!markerRef.compareAndSet(null, marker) && markerRef.get() == null) {
                    }
                    FrozenMap flags = FlagStore.registry.getOrCreate(context, storeKey, new FlagStore$Registry$$ExternalSyntheticLambda1(context, storeKey, ((BasicFlagSpec) options).enabled, ((BasicFlagSpec) options).keys)).snapshot().flags;
                    int size = ((HashedFrozenMap) flags).size;
                    Object rawResolvedAsaaValue = null;
                    Object[] keysAndValues = ((HashedFrozenMap) flags).keysAndValues;
                    // A null result means the snapshot has no entry for flagName.
                    Object phenotypeValue = HashedFrozenMap.lookup(((HashedFrozenMap) flags).hashTable, keysAndValues, size, 0, flagName);
                    if (phenotypeValue != null) {
                        try {
                            // A conversion failure is logged and leaves the value null.
                            rawResolvedAsaaValue = ((BasicFlagSpec) options).valueConverter.convert(phenotypeValue);
                        } catch (ClassCastException | IOException e2) {
                            Log.e("PhenotypeCombinedFlags", "Invalid Phenotype flag value for flag ".concat(flagName), e2);
                        }
                    }
                    if (!optionalProvider.isPresent()) {
                        resolvedValue = rawResolvedAsaaValue;
                    }
                    if (resolvedValue == null) {
                        if (needsRefresh) {
                            synchronized (this) {
                                // Re-checked under the lock so that only one thread parses and
                                // replaces defaultValue.
                                if (needsRefresh) {
                                    rawResolvedAsaaValue = null;
                                    try {
                                        rawResolvedAsaaValue = ((BasicFlagSpec) options).stringParser.convert((String) defaultValue);
                                    } catch (IllegalArgumentException | IOException e3) {
                                        Log.e("PhenotypeCombinedFlags", "Invalid Phenotype flag value for flag ".concat(flagName), e3);
                                    }
                                    // If parsing failed, this throws NullPointerException, so a
                                    // bad default aborts the call instead of being cached as null.
                                    rawResolvedAsaaValue.getClass();
                                    defaultValue = rawResolvedAsaaValue;
                                    needsRefresh = false;
                                }
                            }
                        }
                        resolvedValue = defaultValue;
                    }
                    // A null default would also be cached as null, so the slow path would run
                    // again on every call.
                    cachedValue = resolvedValue;
                }
                value = cachedValue;
            }
        }
        return value;
    }

    @Override
    public final Object get() {
        // Marks the holder initialized and records the first get() in fallbackHolder.
        PhenotypeContextHolder.initialized = true;
        if (PhenotypeContextHolder.fallbackHolder == null) {
            PhenotypeContextHolder.fallbackHolder = new ContextAccessRecord();
        }
        Context appContext = PhenotypeContext.appContext;
        if (appContext != null) {
            return resolveValue(PhenotypeContext.create(appContext));
        }
        synchronized (PhenotypeContextHolder.lock) {
        }
        // Without an application context no value is resolved, and the call always throws after
        // synchronizing on the lock.
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }

    static {
        sharedStore = new SharedFlagStore(new StoreLoader());
    }

    /**
     * The default is already typed, so needsRefresh starts false and defaultValue is used as it
     * is.
     */
    public ProcessStablePhenotypeFlag(String packageName, String flagName, Object defaultValue, FlagSpec options) {
        this.cachedVersion = -1;
        this.packageName = packageName;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.options = options;
        this.needsRefresh = false;
    }
}
