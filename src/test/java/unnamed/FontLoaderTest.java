/*
 * Each test builds a FontLoader around a font reader that counts its reads or holds them pending,
 * plus a fallback whose every method returns one typeface. It then checks which typeface each
 * getTypeface call returns, how often the reader ran, and the loader's loadFailed, loadInProgress
 * and loadJob state. A call with true as its second argument reads inline. A call with false
 * returns the fallback and launches a coroutine in the scope given to the constructor. With
 * unconfined dispatchers that coroutine runs inside getTypeface up to its suspension, so the test
 * finishes it by resuming the saved continuation. With a queued dispatcher it starts only when the
 * test drains the queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * FontLoader (built per font weight by the app's typeface provider): a synchronous load reads the font
 * once and keeps it; a load that yields nothing is a permanent failure, so later calls take the
 * fallback loader's typeface without reading the font again. The background load (FontLoadCoroutine)
 * fails the font for good on an error but not on a cancel, releases the lock either way, never
 * overwrites a font the synchronous path stored meanwhile, and reads nothing once the font is known.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontLoaderTest {

    /** Stands in for the font resource reader the app hands in; counts reads. */
    private static final class CountingSource implements AsyncFontLoader {
        /**
         * Returned by every synchronous read; null makes the read yield no font, which the loader
         * treats as a failed load.
         */
        final Typeface result;
        /**
         * Incremented on each synchronous read, so a test can prove a kept or failed font was not
         * read a second time.
         */
        int reads;

        CountingSource(Typeface result) {
            this.result = result;
        }

        @Override
        public Typeface loadTypeface(Context context, int weight) {
            reads++;
            return result;
        }

        @Override
        public Object loadTypefaceAsync(Context context, int weight, Continuation continuation) {
            // Tests using this reader request only synchronous loads, or request a background load
            // only after the font has failed, so reaching this line marks an unexpected background
            // read.
            throw new AssertionError("no background load expected");
        }
    }

    /**
     * Every method answers with the same typeface, so that typeface coming back proves the
     * fallback served the call, whichever of its methods the loader used.
     */
    private static SystemTypefaces fallback(Typeface typeface) {
        return new SystemTypefaces() {
            @Override
            public Typeface getDefaultTypeface() {
                return typeface;
            }

            @Override
            public Typeface getContextTypeface(Context context) {
                return typeface;
            }

            @Override
            public Typeface getTypeface(Context context, boolean safe) {
                return typeface;
            }
        };
    }

    @Test
    public void aLoadedFontIsReadOnceAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        CountingSource source = new CountingSource(Typeface.SERIF);
        // No coroutine scope or dispatcher is given, because this test makes only synchronous
        // requests.
        FontLoader loader = new FontLoader(2131296329, source, null, null, fallback(Typeface.MONOSPACE), null, null);

        assertSame(Typeface.SERIF, loader.getTypeface(context, true));
        // The second call is served from the stored font, which is why reads stays at 1 below.
        assertSame(Typeface.SERIF, loader.getTypeface(context, true));
        assertEquals(1, source.reads);
    }

    @Test
    public void aFailedLoadFallsBackForGoodWithoutReadingAgain() {
        Context context = RuntimeEnvironment.getApplication();
        CountingSource source = new CountingSource(null);
        FontLoader loader = new FontLoader(2131296329, source, null, null, fallback(Typeface.MONOSPACE), null, null);

        // The reader returns null, so this first call both marks the font failed and answers with
        // the fallback.
        assertSame(Typeface.MONOSPACE, loader.getTypeface(context, true));
        // After the failure even a background request takes the fallback and launches nothing.
        assertSame(Typeface.MONOSPACE, loader.getTypeface(context, false));
        assertEquals(1, source.reads);
    }

    /** A font reader whose synchronous read throws the given error. */
    private static AsyncFontLoader throwing(RuntimeException exception, Error error) {
        return new AsyncFontLoader() {
            @Override
            public Typeface loadTypeface(Context context, int weight) {
                // The Error is checked first, so a test can pass null for the exception and have
                // an OutOfMemoryError thrown instead.
                if (error != null) {
                    throw error;
                }
                throw exception;
            }

            @Override
            public Object loadTypefaceAsync(Context context, int weight, Continuation continuation) {
                throw new AssertionError("no background load expected");
            }
        };
    }

    /**
     * A font reader whose background read stays pending until the test resumes it; its synchronous
     * read gives the font it was made with, if any.
     */
    private static final class PendingSource implements AsyncFontLoader {
        final Typeface syncResult;
        /**
         * The continuation of the latest background read, kept so the test can later resume it
         * with a typeface or a failure.
         */
        Continuation pending;
        int asyncReads;
        /**
         * The context the loader passed in, recorded so a test can check it is the application
         * context and not the caller's.
         */
        Context context;

        PendingSource() {
            this(null);
        }

        PendingSource(Typeface syncResult) {
            this.syncResult = syncResult;
        }

        @Override
        public Typeface loadTypeface(Context context, int weight) {
            // A reader made without a font expects only background reads.
            if (syncResult == null) {
                throw new AssertionError("no synchronous load expected");
            }
            return syncResult;
        }

        @Override
        public Object loadTypefaceAsync(Context context, int weight, Continuation continuation) {
            asyncReads++;
            this.context = context;
            pending = continuation;
            // Returning the suspended marker parks the loader's coroutine in this call until the
            // test invokes pending.resumeWith.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

    @Test
    public void aReadThatThrowsIsAPermanentFailureButACancelledReadPropagates() {
        Context context = RuntimeEnvironment.getApplication();
        // An ordinary exception from the read counts as a lasting failure and is answered with the
        // fallback.
        FontLoader broken = new FontLoader(1, throwing(new IllegalStateException(), null), null, null,
                fallback(Typeface.MONOSPACE), null, null);
        assertSame(Typeface.MONOSPACE, broken.getTypeface(context, true));
        assertTrue(broken.loadFailed);

        // An Error rather than an Exception is caught the same way and also marks the font failed.
        FontLoader outOfMemory = new FontLoader(1, throwing(null, new OutOfMemoryError()), null, null,
                fallback(Typeface.MONOSPACE), null, null);
        assertSame(Typeface.MONOSPACE, outOfMemory.getTypeface(context, true));
        assertTrue(outOfMemory.loadFailed);

        // A cancellation is not swallowed: it leaves getTypeface, and loadFailed stays false, so a
        // later call may still read the font.
        FontLoader cancelled = new FontLoader(1, throwing(new CancellationException(), null), null, null,
                fallback(Typeface.MONOSPACE), null, null);
        assertThrows(CancellationException.class, () -> cancelled.getTypeface(context, true));
        assertFalse(cancelled.loadFailed);
    }

    @Test
    public void aBackgroundLoadRunsOnceServingTheFallbackUntilTheFontArrivesOnTheAppContext() {
        Context app = RuntimeEnvironment.getApplication();
        // Wrapping the application gives a caller context distinct from it, so the check on
        // source.context can tell which one the loader passed on.
        Context caller = new ContextWrapper(app);
        PendingSource source = new PendingSource();
        FontLoader loader = unconfinedLoader(source);

        assertSame(Typeface.MONOSPACE, loader.getTypeface(caller, false));
        // A second background request while the first is pending launches nothing, so asyncReads
        // stays at 1.
        assertSame(Typeface.MONOSPACE, loader.getTypeface(caller, false));
        assertEquals(1, source.asyncReads);
        assertTrue("a load is in progress", loader.loadInProgress.get());
        assertSame("the caller's context is not held", app, source.context);

        // A plain value given to resumeWith counts as a successful result; under the unconfined
        // dispatcher the coroutine stores it and ends inside this call, so the assertions below
        // already see its effects.
        source.pending.resumeWith(Typeface.SERIF);

        assertFalse(loader.loadInProgress.get());
        assertSame(Typeface.SERIF, loader.getTypeface(caller, false));
        assertEquals(1, source.asyncReads);
    }

    /**
     * Unconfined for both scope and dispatcher makes the launched load run on the calling thread
     * until it suspends, so no looper or executor has to be driven.
     */
    private static FontLoader unconfinedLoader(AsyncFontLoader source) {
        return new FontLoader(1, source, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                Dispatchers.getUnconfined(), fallback(Typeface.MONOSPACE), null, null);
    }

    @Test
    public void aBackgroundLoadEndingInAnErrorFailsForGoodButACancelledOneDoesNotAndBothUnlock() {
        Context context = RuntimeEnvironment.getApplication();
        PendingSource source = new PendingSource();
        FontLoader broken = unconfinedLoader(source);
        broken.getTypeface(context, false);
        // loadJob is a lock held from the launch until the read ends, whichever way it ends.
        assertTrue("the lock is held while the read is pending", broken.loadJob.isLocked());

        // createFailure wraps the exception so the suspended read throws it inside the loader's
        // coroutine.
        source.pending.resumeWith(ResultKt.createFailure(new IllegalStateException()));

        assertTrue(broken.loadFailed);
        assertFalse(broken.loadJob.isLocked());
        assertSame(Typeface.MONOSPACE, broken.getTypeface(context, false));
        // The failure is final: the next background request gets the fallback and never reaches
        // the reader again.
        assertEquals("no second read after the failure", 1, source.asyncReads);

        PendingSource cancelledSource = new PendingSource();
        FontLoader cancelled = unconfinedLoader(cancelledSource);
        cancelled.getTypeface(context, false);
        // A cancelled background read must leave the font unfailed and the lock free, so a later
        // request can try again.
        cancelledSource.pending.resumeWith(ResultKt.createFailure(new CancellationException()));

        assertFalse(cancelled.loadFailed);
        assertFalse(cancelled.loadJob.isLocked());
    }

    @Test
    public void aBackgroundLoadNeverOverwritesAFontTheSynchronousPathStoredMeanwhile() {
        Context context = RuntimeEnvironment.getApplication();
        PendingSource source = new PendingSource(Typeface.SANS_SERIF);
        FontLoader loader = unconfinedLoader(source);
        // This background request suspends in the reader; the synchronous request next reads
        // SANS_SERIF and stores it while that read is still pending.
        loader.getTypeface(context, false);
        assertSame(Typeface.SANS_SERIF, loader.getTypeface(context, true));

        // The late SERIF result arrives after the font is stored and must be dropped.
        source.pending.resumeWith(Typeface.SERIF);

        assertSame(Typeface.SANS_SERIF, loader.getTypeface(context, false));
        assertFalse(loader.loadFailed);
    }

    @Test
    public void aLoadThatStartsOnceTheFontIsKnownReadsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayDeque<Runnable> queued = new ArrayDeque<>();
        // This dispatcher only queues its tasks, so the coroutine launched by the first call does
        // not start until the loop below runs them.
        CoroutineDispatcher later = ExecutorsKt.from(queued::add);
        PendingSource source = new PendingSource(Typeface.SANS_SERIF);
        FontLoader loader = new FontLoader(1, source, CoroutineScopeKt.CoroutineScope(later), later, fallback(Typeface.MONOSPACE),
                null, null);

        // Only the fallback comes back, because the queued load has not run yet; the synchronous
        // call then stores SANS_SERIF first.
        assertSame(Typeface.MONOSPACE, loader.getTypeface(context, false));
        assertSame(Typeface.SANS_SERIF, loader.getTypeface(context, true));
        // Running a task may queue more, so the loop drains until the queue is empty rather than
        // running a fixed number of tasks.
        while (!queued.isEmpty()) {
            queued.poll().run();
        }

        // The load started with the font already known, so it never called the reader, and it
        // still released the lock and cleared the flag.
        assertEquals(0, source.asyncReads);
        assertSame(Typeface.SANS_SERIF, loader.getTypeface(context, false));
        assertFalse(loader.loadJob.isLocked());
        assertFalse(loader.loadInProgress.get());
    }
}
