/*
 * Runs the background body that FontLoader.triggerAsyncLoad launches to load one font resource and
 * record the outcome on that FontLoader. It is a suspend state machine: resumeLabel 0 requests the
 * loader's mutex, 1 resumes once the lock is granted, and 2 resumes after
 * fontSource.loadTypefaceAsync completes. The saved fields carry locals across each suspension.
 * Holding the mutex, it skips work if a typeface or failure is already recorded; otherwise it
 * loads, then, synchronized on the loader, stores the face or sets loadFailed. The mutex stays
 * held across the load's suspension and is unlocked when the body finishes or throws.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class FontLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final FontLoader fontLoader;
    final Context context;
    /**
     * Holds the mutex across suspensions so labels 1 and 2 can unlock it.
     */
    Object savedJob;
    Object savedLoader;
    /**
     * Only label 1 needs this; it is cleared before the load suspends.
     */
    Object savedContext;
    long savedTime;
    /**
     * 0 on the first run, 1 after suspending on the lock, 2 after suspending on the load;
     * invokeSuspend branches on it.
     */
    int resumeLabel;

    public FontLoadCoroutine(FontLoader fontLoader, Context context, Continuation continuation) {
        super(2, continuation);
        this.fontLoader = fontLoader;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation nextContinuation = (Continuation) continuation;
        // invoke starts a fresh instance rather than reusing this one, so its state begins at
        // label 0.
        return (new FontLoadCoroutine(this.fontLoader, this.context, nextContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.resumeLabel;
        Typeface typeface = null;
        long startTime = -1L;
        Object loadContext = null;
        Mutex mutex;
        FontLoader loader;

        if (label == 0) {
            // A failure handed to the first run is rethrown before anything is locked.
            if (result instanceof Result.Failure) {
                throw rethrow(((Result.Failure) result).exception);
            }
            loader = this.fontLoader;
            loadContext = this.context;
            mutex = loader.loadJob;
            this.savedJob = mutex;
            this.savedLoader = loader;
            this.savedContext = loadContext;
            this.resumeLabel = 1;
            // resumeLabel is already 1, so if lock suspends, the next call restores the locals
            // from the saved fields.
            if (mutex.lock(null, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // Resumed once the lock was acquired.
            loadContext = this.savedContext;
            loader = (FontLoader) this.savedLoader;
            mutex = (Mutex) this.savedJob;
            if (result instanceof Result.Failure) {
                throw rethrow(((Result.Failure) result).exception);
            }
        } else {
            // Resumed once the asynchronous font load finished.
            startTime = this.savedTime;
            loader = (FontLoader) this.savedLoader;
            mutex = (Mutex) this.savedJob;
        }

        try {
            load:
            {
                // Labels 0 and 1 now hold the lock and start the load; label 2 takes the else
                // branch with the load's result.
                if (label == 0 || label == 1) {
                    // Nothing to do once the font has been loaded or has failed.
                    if (loader.typeface != null || loader.loadFailed) {
                        break load;
                    }
                    startTime = -1L;
                    try {
                        AsyncFontLoader fontSource = loader.fontSource;
                        int resourceId = loader.resourceId;
                        // State is saved before the call because loadTypefaceAsync may suspend and
                        // later resume this body at label 2.
                        this.savedJob = mutex;
                        this.savedLoader = loader;
                        this.savedContext = null;
                        this.savedTime = -1L;
                        this.resumeLabel = 2;
                        Object loaded = fontSource.loadTypefaceAsync((Context) loadContext, resourceId, this);
                        // If the load completes without suspending, its typeface is used at once.
                        if (loaded == suspended) {
                            return suspended;
                        }
                        typeface = (Typeface) loaded;
                    } catch (Exception exception) {
                        if (exception instanceof CancellationException) {
                            throw rethrow(exception);
                        }
                    } catch (OutOfMemoryError error) {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e()).i(error)
                                .j("com/google/android/libraries/youtube/proto/formatted/font/engine/FontLoader",
                                "triggerAsyncLoad$<anonymous>$<anonymous>", 337, "FontLoader.kt"))
                                .r("OOM loading font asynchronously for resId=%d", loader.resourceId);
                    }
                } else {
                    try {
                        // On resume the result holds either the typeface or a failure, whose
                        // exception gets the same handling as on the direct path.
                        if (result instanceof Result.Failure) {
                            throw rethrow(((Result.Failure) result).exception);
                        }
                        typeface = (Typeface) result;
                    } catch (Exception exception) {
                        if (exception instanceof CancellationException) {
                            throw rethrow(exception);
                        }
                    } catch (OutOfMemoryError error) {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e()).i(error)
                                .j("com/google/android/libraries/youtube/proto/formatted/font/engine/FontLoader",
                                "triggerAsyncLoad$<anonymous>$<anonymous>", 337, "FontLoader.kt"))
                                .r("OOM loading font asynchronously for resId=%d", loader.resourceId);
                    }
                }

                if (startTime >= 0L) {
                    if (loader.clock.now() >= 0L) {
                        Initializer2 fontConfig = loader.fontConfig;
                        String idLabel = loader.idLabel;
                    }
                }

                // This uses the same monitor as the synchronous load in FontLoader.getTypeface. A
                // typeface stored first is kept, and a null result after another success does not
                // mark failure.
                synchronized (loader) {
                    if (loader.typeface == null) {
                        if (typeface == null) {
                            loader.loadFailed = true;
                        } else {
                            loader.typeface = typeface;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // The mutex is released before propagating, so later loads are not blocked.
            mutex.unlock(null);
            throw rethrow(throwable);
        }
        // Normal completion also unlocks, including the early exit taken when the work was already
        // done.
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The coroutine machinery calls this to bind a continuation; it returns a fresh instance.
        return new FontLoadCoroutine(this.fontLoader, this.context, continuation);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast erases to Throwable, so any throwable is thrown unchanged; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
