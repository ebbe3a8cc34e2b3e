/*
 * Exercises three static helpers on a fresh plain view per test. computeInsets writes the part of
 * the insets taken off into a Rect. setInsetsListener installs a compat listener, or leaves the
 * view alone when the compat-dispatch tag is set; passing null falls back to the listener tagged
 * on the view. dispatchInsets forwards platform insets to that tagged listener only. The compat
 * listener is reached by dispatching through the view, so these tests check the platform path
 * rather than calling the listener directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Window insets for views: the part a view consumes (none without platform insets), installing a
 * compat listener on the view, the tag that blocks it, and clearing back to the tagged listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WindowInsetsHelperTest {
    /**
     * The tests rely on the helper reading the fallback listener under this key, and reading the
     * compat-dispatch flag under the next one.
     */
    private static final int TAG_ANIMATION_CALLBACK = 2131429832;
    private static final int TAG_COMPAT_DISPATCH = 2131429811;

    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * Only system-window insets are set, in left, top, right, bottom order.
     */
    private static WindowInsetsCompat systemBars(int l, int t, int r, int b) {
        return new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(l, t, r, b)).build();
    }

    @Test
    public void withoutPlatformInsetsRectIsEmptiedAndInputReturned() {
        // Copying from null gives compat insets with no platform WindowInsets behind them.
        WindowInsetsCompat noPlatform = new WindowInsetsCompat((WindowInsetsCompat) null);
        Rect rect = new Rect(1, 2, 3, 4);
        // The same object comes back, and the 1,2,3,4 rect is emptied rather than left as it was.
        assertSame(noPlatform, WindowInsetsHelper.computeInsets(view, noPlatform, rect));
        assertTrue(rect.isEmpty());
    }

    @Test
    public void withPlatformInsetsRectGetsTheConsumedPart() {
        Rect rect = new Rect();
        // The rect receives the whole 1,2,3,4, and the returned insets have top 0, so here all of
        // it was taken off.
        WindowInsetsCompat result = WindowInsetsHelper.computeInsets(view, systemBars(1, 2, 3, 4), rect);
        assertEquals(new Rect(1, 2, 3, 4), rect);
        assertEquals(0, result.getSystemWindowInsetTop());
    }

    @Test
    public void listenerReceivesInsetsDispatchedToTheView() {
        List<WindowInsetsCompat> seen = new ArrayList<>();
        WindowInsetsHelper.setInsetsListener(view, (v, insets) -> {
            seen.add(insets);
            return insets;
        });
        // This goes through the platform listener that setInsetsListener installed; the compat
        // listener must hear it exactly once, with top 7.
        view.dispatchApplyWindowInsets(systemBars(0, 7, 0, 0).toWindowInsets());
        assertEquals(1, seen.size());
        assertEquals(7, seen.get(0).getSystemWindowInsetTop());
    }

    @Test
    public void compatDispatchTagKeepsTheCurrentPlatformListener() {
        List<WindowInsetsCompat> seen = new ArrayList<>();
        // Set before installing, so the helper leaves the current platform listener in place and
        // the compat listener never hears anything.
        view.setTag(TAG_COMPAT_DISPATCH, Boolean.TRUE);
        WindowInsetsHelper.setInsetsListener(view, (v, insets) -> {
            seen.add(insets);
            return insets;
        });
        view.dispatchApplyWindowInsets(systemBars(0, 7, 0, 0).toWindowInsets());
        assertTrue(seen.isEmpty());
    }

    @Test
    public void clearingFallsBackToTheTaggedListener() {
        List<WindowInsets> tagged = new ArrayList<>();
        View.OnApplyWindowInsetsListener fallback = (v, insets) -> {
            tagged.add(insets);
            return insets;
        };
        List<WindowInsetsCompat> seen = new ArrayList<>();
        WindowInsetsHelper.setInsetsListener(view, (v, insets) -> {
            seen.add(insets);
            return insets;
        });
        // The tag is set after the listener is installed but before it is cleared; the null call
        // reads it at that moment and installs it in place of the compat listener.
        view.setTag(TAG_ANIMATION_CALLBACK, fallback);
        WindowInsetsHelper.setInsetsListener(view, null);
        view.dispatchApplyWindowInsets(systemBars(0, 7, 0, 0).toWindowInsets());
        assertTrue(seen.isEmpty());
        assertEquals(1, tagged.size());
    }

    @Test
    public void dispatchForwardsOnlyToATaggedListener() {
        List<WindowInsets> tagged = new ArrayList<>();
        WindowInsets insets = systemBars(0, 7, 0, 0).toWindowInsets();
        // With no tagged listener yet, this call has no observable effect and must not throw.
        WindowInsetsHelper.dispatchInsets(insets, view);
        view.setTag(TAG_ANIMATION_CALLBACK, (View.OnApplyWindowInsetsListener) (v, in) -> {
            tagged.add(in);
            return in;
        });
        WindowInsetsHelper.dispatchInsets(insets, view);
        assertEquals(1, tagged.size());
        // The tagged listener receives the very same WindowInsets object, not a copy or a wrapper.
        assertSame(insets, tagged.get(0));
    }
}
