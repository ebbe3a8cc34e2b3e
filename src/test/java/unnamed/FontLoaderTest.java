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
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * FontLoader (built per font weight by the app's typeface provider): a synchronous load reads the font
 * once and keeps it; a load that yields nothing is a permanent failure, so later calls take the
 * fallback loader's typeface without reading the font again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontLoaderTest {

    /** Stands in for the font resource reader the app hands in; counts reads. */
    private static final class CountingSource implements AsyncFontLoader {
        final Typeface result;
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
            throw new AssertionError("no background load expected");
        }
    }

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
        FontLoader loader = new FontLoader(2131296329, source, null, null, fallback(Typeface.MONOSPACE), null, null);

        assertSame(Typeface.SERIF, loader.getTypeface(context, true));
        assertSame(Typeface.SERIF, loader.getTypeface(context, true));
        assertEquals(1, source.reads);
    }

    @Test
    public void aFailedLoadFallsBackForGoodWithoutReadingAgain() {
        Context context = RuntimeEnvironment.getApplication();
        CountingSource source = new CountingSource(null);
        FontLoader loader = new FontLoader(2131296329, source, null, null, fallback(Typeface.MONOSPACE), null, null);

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

    /** A font reader whose background read stays pending until the test resumes it. */
    private static final class PendingSource implements AsyncFontLoader {
        Continuation pending;
        int asyncReads;
        Context context;

        @Override
        public Typeface loadTypeface(Context context, int weight) {
            throw new AssertionError("no synchronous load expected");
        }

        @Override
        public Object loadTypefaceAsync(Context context, int weight, Continuation continuation) {
            asyncReads++;
            this.context = context;
            pending = continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

    @Test
    public void aReadThatThrowsIsAPermanentFailureButACancelledReadPropagates() {
        Context context = RuntimeEnvironment.getApplication();
        FontLoader broken = new FontLoader(1, throwing(new IllegalStateException(), null), null, null,
                fallback(Typeface.MONOSPACE), null, null);
        assertSame(Typeface.MONOSPACE, broken.getTypeface(context, true));
        assertTrue(broken.loadFailed);

        FontLoader outOfMemory = new FontLoader(1, throwing(null, new OutOfMemoryError()), null, null,
                fallback(Typeface.MONOSPACE), null, null);
        assertSame(Typeface.MONOSPACE, outOfMemory.getTypeface(context, true));
        assertTrue(outOfMemory.loadFailed);

        FontLoader cancelled = new FontLoader(1, throwing(new CancellationException(), null), null, null,
                fallback(Typeface.MONOSPACE), null, null);
        assertThrows(CancellationException.class, () -> cancelled.getTypeface(context, true));
        assertFalse(cancelled.loadFailed);
    }

    @Test
    public void aBackgroundLoadRunsOnceServingTheFallbackUntilTheFontArrivesOnTheAppContext() {
        Context app = RuntimeEnvironment.getApplication();
        Context caller = new ContextWrapper(app);
        PendingSource source = new PendingSource();
        FontLoader loader = new FontLoader(1, source, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                Dispatchers.getUnconfined(), fallback(Typeface.MONOSPACE), null, null);

        assertSame(Typeface.MONOSPACE, loader.getTypeface(caller, false));
        assertSame(Typeface.MONOSPACE, loader.getTypeface(caller, false));
        assertEquals(1, source.asyncReads);
        assertTrue("a load is in progress", loader.loadInProgress.get());
        assertSame("the caller's context is not held", app, source.context);

        source.pending.resumeWith(Typeface.SERIF);

        assertFalse(loader.loadInProgress.get());
        assertSame(Typeface.SERIF, loader.getTypeface(caller, false));
        assertEquals(1, source.asyncReads);
    }
}
