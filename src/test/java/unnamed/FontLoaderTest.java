package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import kotlin.coroutines.Continuation;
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
}
