/*
 * Runs the font-loading coroutine body directly through invokeSuspend under Robolectric, passing
 * Unit.INSTANCE as a successful previous result. It checks that a real font resource yields a
 * Typeface, that an unknown resource or a context failing with an ordinary runtime exception
 * yields null, and that cancellation and a failure handed in as the previous result propagate
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Typeface;
import java.io.IOException;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sans typeface provider's weight table names a font resource per weight (700 is
 * 2131296329); the loader yields null for a font it cannot read, so every weight must load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceFontLoadCoroutineTest {

    @Test
    public void theBoldWeightLoadsItsTypeface() {
        // Only the context and the resource id are set; the other two arguments are null.
        ResourceFontLoadCoroutine load =
                new ResourceFontLoadCoroutine(null, RuntimeEnvironment.getApplication(), 2131296329, null);

        assertNotNull((Typeface) load.invokeSuspend(Unit.INSTANCE));
    }

    @Test
    public void aMissingFontOrAFailingContextYieldNoTypeface() {
        // Resource id 1 names no font, so loading gives null instead of throwing.
        assertNull(new ResourceFontLoadCoroutine(null, RuntimeEnvironment.getApplication(), 1, null)
                .invokeSuspend(Unit.INSTANCE));
        // An IllegalStateException from getResources ends in a null result.
        assertNull(new ResourceFontLoadCoroutine(null, failingContext(new IllegalStateException("gone")), 2131296329,
                null).invokeSuspend(Unit.INSTANCE));
    }

    @Test
    public void cancellationAndAFailedPreviousStepAreRethrown() {
        // A CancellationException is not turned into null like the other runtime exception; the
        // same instance escapes.
        CancellationException cancelled = new CancellationException("stop");
        assertSame(cancelled, assertThrows(CancellationException.class,
                () -> new ResourceFontLoadCoroutine(null, failingContext(cancelled), 2131296329, null)
                        .invokeSuspend(Unit.INSTANCE)));

        // A failed Result passed as the resumed value is rethrown as the same exception.
        IOException failed = new IOException("read");
        assertSame(failed, assertThrows(IOException.class,
                () -> new ResourceFontLoadCoroutine(null, RuntimeEnvironment.getApplication(), 2131296329, null)
                        .invokeSuspend(ResultKt.createFailure(failed))));
    }

    /**
     * Wraps the real application but throws the given exception whenever resources are requested.
     */
    private static Context failingContext(RuntimeException thrown) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                throw thrown;
            }
        };
    }
}
