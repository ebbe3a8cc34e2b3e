package unnamed;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Typeface;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * YoutubeSansTypefaceProvider's weight table names a font resource per weight (700 is
 * 2131296329); the loader yields null for a font it cannot read, so every weight must load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceFontLoadCoroutineTest {

    @Test
    public void theBoldWeightLoadsItsTypeface() {
        ResourceFontLoadCoroutine load =
                new ResourceFontLoadCoroutine(null, RuntimeEnvironment.getApplication(), 2131296329, null);

        assertNotNull((Typeface) load.invokeSuspend(Unit.INSTANCE));
    }
}
