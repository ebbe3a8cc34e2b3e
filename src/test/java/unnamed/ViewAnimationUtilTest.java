package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Screen fades (browse content, error overlay, flipping texts): a fade-out animates only the views
 * not yet at the target alpha and hides each of them when its animation ends; a fade-in from zero
 * shows the view at alpha 0 and animates it to fully opaque.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ViewAnimationUtilTest {
    private static void finishAnimations() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aFadeOutHidesEveryViewEvenOneAlreadyClear() {
        View shown = new View(RuntimeEnvironment.getApplication());
        View alreadyClear = new View(RuntimeEnvironment.getApplication());
        alreadyClear.setAlpha(0f);

        ViewAnimationUtil.fadeTo(0f, 0, new ViewHider(), shown, alreadyClear);
        finishAnimations();

        assertEquals(0f, shown.getAlpha(), 0f);
        assertEquals(View.INVISIBLE, shown.getVisibility());
        assertEquals(View.INVISIBLE, alreadyClear.getVisibility());
    }

    @Test
    public void aFadeInFromZeroShowsTheViewTransparentThenOpaque() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setVisibility(View.GONE);

        ViewAnimationUtil.fadeIn(true, 1, view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(0f, view.getAlpha(), 0f);
        finishAnimations();
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
