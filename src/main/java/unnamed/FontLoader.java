/*
 * Supplies one font resource as a Typeface, caching it in typeface once loaded. When a load yields
 * nothing it sets loadFailed, after which fallbackLoader answers while typeface is null.
 * getTypeface either loads synchronously under this object's monitor or starts a background
 * FontLoadCoroutine, returning the fallback until that finishes. loadInProgress stops a second
 * launch while it is set, and loadJob serialises the coroutine's work. The synchronous path and
 * the coroutine both write results while synchronized on this object, so the first stored typeface
 * is kept.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class FontLoader implements SystemTypefaces {
    public final int resourceId;
    public final AsyncFontLoader fontSource;
    private final CoroutineScope scope;
    private final CoroutineContext dispatcher;
    private final SystemTypefaces fallbackLoader;
    public final Initializer2 fontConfig;
    public final Clock3 clock;
    public final String idLabel;
    private final CoroutineExceptionHandler exceptionHandler;
    /**
     * Set by compareAndSet before launching and cleared when a launch throws.
     */
    public final AtomicBoolean loadInProgress;
    /**
     * Mutex that FontLoadCoroutine holds around the asynchronous load; it is created unlocked.
     */
    public final Mutex loadJob;
    /**
     * Volatile so unlocked reads in getTypeface see a face written under the monitor; null until a
     * load succeeds.
     */
    public volatile Typeface typeface;
    /**
     * While true and typeface is null, calls are answered by fallbackLoader.
     */
    public volatile boolean loadFailed;

    public FontLoader(int resourceId, AsyncFontLoader fontSource, CoroutineScope scope, CoroutineContext dispatcher, SystemTypefaces fallbackLoader, Initializer2 fontConfig, Clock3 clock) {
        this.resourceId = resourceId;
        this.fontSource = fontSource;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.fallbackLoader = fallbackLoader;
        this.fontConfig = fontConfig;
        this.clock = clock;
        this.idLabel = StringConcat.concatInt(resourceId, "resId=");
        this.loadInProgress = new AtomicBoolean(false);
        this.loadJob = MutexKt.Mutex(false);
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // Placed in the launch context to receive uncaught failures of this loader's coroutine.
        this.exceptionHandler = new LoadExceptionHandler(handlerKey, this);
    }

    /**
     * Calls the blocking loadTypeface and returns null after any non-cancellation exception or a
     * logged OutOfMemoryError, so callers treat null as failure.
     */
    private final Typeface fetchFontSynchronously(Context context) {
        Typeface typeface = null;
        try {
            typeface = this.fontSource.loadTypeface(context, this.resourceId);
        } catch (Exception exception) {
            // Cancellation is propagated rather than turned into a null result.
            if (exception instanceof CancellationException) {
                throw exception;
            }
        } catch (OutOfMemoryError error) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e()).i(error)
                    .j("com/google/android/libraries/youtube/proto/formatted/font/engine/FontLoader",
                    "fetchFontSynchronously", 293, "FontLoader.kt"))
                    .r("OOM loading font synchronously for resId=%d", this.resourceId);
        }

        return typeface;
    }

    private final void triggerAsyncLoad(Context context) {
        CoroutineContext scopeContext = this.scope.getCoroutineContext();
        Job.Key jobKey = Job.Key;
        Job job = scopeContext.get(jobKey);
        // compareAndSet runs only after the job check, so a scope whose Job is inactive never sets
        // the flag.
        if ((job == null || job.isActive()) && this.loadInProgress.compareAndSet(false, true)) {
            Job parentJob = this.scope.getCoroutineContext().get(jobKey);
            // jobHandle is a child of the scope's job and becomes the Job in the launch context,
            // so the launched coroutine is its child; LoadCompletionHandler also receives it.
            CompletableDeferred jobHandle = CompletableDeferredKt.CompletableDeferred(parentJob);

            try {
                BuildersKt.launch(this.scope, this.dispatcher.plus(jobHandle).plus(this.exceptionHandler), CoroutineStart.DEFAULT, new FontLoadCoroutine(this, context, null))
                        .invokeOnCompletion(new LoadCompletionHandler(this, jobHandle));
            } catch (Exception exception) {
                // A failed launch clears the flag so a later call can retry, completes jobHandle
                // so it does not stay active, and marks failure unless the cause was cancellation.
                this.loadInProgress.set(false);
                jobHandle.complete(Unit.INSTANCE);
                if (!(exception instanceof CancellationException)) {
                    synchronized (this) {
                        this.loadFailed = true;
                    }
                }
            } catch (OutOfMemoryError error) {
                // An OutOfMemoryError gets the same cleanup and, after logging, always marks the
                // load as failed.
                this.loadInProgress.set(false);
                jobHandle.complete(Unit.INSTANCE);
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e()).i(error)
                        .j("com/google/android/libraries/youtube/proto/formatted/font/engine/FontLoader",
                        "triggerAsyncLoad", 367, "FontLoader.kt")).r("OOM launching font load for resId=%d", this.resourceId);
                synchronized (this) {
                    this.loadFailed = true;
                }
            }
        }
    }

    @Override
    public Typeface getDefaultTypeface() {
        // Returns the cached face without starting a load; null before a success.
        return this.typeface;
    }

    @Override
    public Typeface getContextTypeface(Context context) {
        // Calls with only a context take the non-blocking path.
        return this.getTypeface(context, false);
    }

    @Override
    public Typeface getTypeface(Context context, boolean loadSynchronously) {
        // The application context is preferred, so a launched coroutine captures it rather than
        // the caller's context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }

        // Fast path: one volatile read without locking.
        Typeface typeface = this.typeface;
        if (typeface == null) {
            if (this.loadFailed) {
                typeface = this.fallbackLoader.getContextTypeface(context);
            } else if (loadSynchronously) {
                // The check is repeated under the monitor because another thread may have stored a
                // face or a failure while this one waited.
                synchronized (this) {
                    typeface = this.typeface;
                    if (typeface == null) {
                        if (this.loadFailed) {
                            typeface = this.fallbackLoader.getContextTypeface(context);
                        } else {
                            // The blocking load runs while holding the monitor, so concurrent
                            // synchronous callers and the coroutine's final write wait for it.
                            typeface = this.fetchFontSynchronously(context);
                            if (typeface != null) {
                                this.typeface = typeface;
                            } else {
                                // A null result is final: loadFailed is set and the fallback is
                                // returned.
                                this.loadFailed = true;
                                typeface = this.fallbackLoader.getContextTypeface(context);
                            }
                        }
                    }
                }
            } else {
                // Loads in the background and uses the fallback meanwhile.
                this.triggerAsyncLoad(context);
                // The fallback is returned even when a load is already running or could not start.
                typeface = this.fallbackLoader.getContextTypeface(context);
            }
        }
        return typeface;
    }
}
