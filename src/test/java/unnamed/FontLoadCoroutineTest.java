package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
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
 * FontLoadCoroutine (the background load FontLoader.getTypeface launches): a load that ends in an
 * error marks the font failed for good, while a cancelled one does not; either way the loader's lock
 * is released. A font already stored by the synchronous path is never overwritten, and a load that
 * starts once the font is known reads nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontLoadCoroutineTest {

    /** A font reader: the synchronous read returns a fixed font, the background read stays pending. */
    private static final class PendingSource implements AsyncFontLoader {
        final Typeface syncResult;
        Continuation pending;
        int asyncReads;

        PendingSource(Typeface syncResult) {
            this.syncResult = syncResult;
        }

        @Override
        public Typeface loadTypeface(Context context, int weight) {
            return syncResult;
        }

        @Override
        public Object loadTypefaceAsync(Context context, int weight, Continuation continuation) {
            asyncReads++;
            pending = continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

    private static SystemTypefaces fallback() {
        return new SystemTypefaces() {
            @Override
            public Typeface getDefaultTypeface() {
                return Typeface.MONOSPACE;
            }

            @Override
            public Typeface getContextTypeface(Context context) {
                return Typeface.MONOSPACE;
            }

            @Override
            public Typeface getTypeface(Context context, boolean safe) {
                return Typeface.MONOSPACE;
            }
        };
    }

    private static FontLoader unconfinedLoader(AsyncFontLoader source) {
        return new FontLoader(1, source, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                Dispatchers.getUnconfined(), fallback(), null, null);
    }

    @Test
    public void aBackgroundLoadEndingInAnErrorFailsForGoodButACancelledOneDoesNotAndBothUnlock() {
        Context context = RuntimeEnvironment.getApplication();
        PendingSource source = new PendingSource(null);
        FontLoader broken = unconfinedLoader(source);
        broken.getTypeface(context, false);
        assertTrue("the lock is held while the read is pending", broken.loadJob.isLocked());

        source.pending.resumeWith(ResultKt.createFailure(new IllegalStateException()));

        assertTrue(broken.loadFailed);
        assertFalse(broken.loadJob.isLocked());
        assertSame(Typeface.MONOSPACE, broken.getTypeface(context, false));
        assertEquals("no second read after the failure", 1, source.asyncReads);

        PendingSource cancelledSource = new PendingSource(null);
        FontLoader cancelled = unconfinedLoader(cancelledSource);
        cancelled.getTypeface(context, false);
        cancelledSource.pending.resumeWith(ResultKt.createFailure(new CancellationException()));

        assertFalse(cancelled.loadFailed);
        assertFalse(cancelled.loadJob.isLocked());
    }

    @Test
    public void aBackgroundLoadNeverOverwritesAFontTheSynchronousPathStoredMeanwhile() {
        Context context = RuntimeEnvironment.getApplication();
        PendingSource source = new PendingSource(Typeface.SANS_SERIF);
        FontLoader loader = unconfinedLoader(source);
        loader.getTypeface(context, false);
        assertSame(Typeface.SANS_SERIF, loader.getTypeface(context, true));

        source.pending.resumeWith(Typeface.SERIF);

        assertSame(Typeface.SANS_SERIF, loader.getTypeface(context, false));
        assertFalse(loader.loadFailed);
    }

    @Test
    public void aLoadThatStartsOnceTheFontIsKnownReadsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayDeque<Runnable> queued = new ArrayDeque<>();
        CoroutineDispatcher later = ExecutorsKt.from(queued::add);
        PendingSource source = new PendingSource(Typeface.SANS_SERIF);
        FontLoader loader = new FontLoader(1, source, CoroutineScopeKt.CoroutineScope(later), later, fallback(),
                null, null);

        assertSame(Typeface.MONOSPACE, loader.getTypeface(context, false));
        assertSame(Typeface.SANS_SERIF, loader.getTypeface(context, true));
        while (!queued.isEmpty()) {
            queued.poll().run();
        }

        assertEquals(0, source.asyncReads);
        assertSame(Typeface.SANS_SERIF, loader.getTypeface(context, false));
        assertFalse(loader.loadJob.isLocked());
        assertFalse(loader.loadInProgress.get());
    }
}
