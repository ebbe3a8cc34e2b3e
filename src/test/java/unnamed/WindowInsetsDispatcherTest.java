/*
 * Tests call the dispatcher directly at a forced SDK level, with a target view whose insets
 * requests are only counted. Each test records two things: the insets the dispatcher's own
 * listener hears, and the views the host's tagged listener is called with. Build.VERSION.SDK_INT
 * is a static field that the tests overwrite, so its starting value is saved per instance and
 * written back after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The platform listener WindowInsetsHelper installs: below API 30 it also hands the insets to the
 * host view's tagged listener and asks for a new insets pass after changed insets only, so equal
 * insets end the cycle (while still reaching the listener); from API 30 it only passes them on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WindowInsetsDispatcherTest {
    /**
     * The tests expect the listener stored on the host under this key to be the one the dispatcher
     * calls.
     */
    private static final int TAG_ANIMATION_CALLBACK = 2131429832;

    /**
     * Read when JUnit creates this test's instance, before the test body changes the field, so
     * restoreSdk always writes back the runner's own level.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<WindowInsetsCompat> heard = new ArrayList<>();
    private final List<View> tagged = new ArrayList<>();
    /**
     * Counts requestApplyInsets calls on target; the override does not call super, so no real
     * insets pass follows.
     */
    private int requests;

    private final View host = new View(context);
    /**
     * Kept apart from host so the tests can tell that the tagged listener receives the host rather
     * than the view being dispatched to.
     */
    private final View target = new View(context) {
        @Override
        public void requestApplyInsets() {
            requests++;
        }
    };
    /**
     * The listener returns its insets unchanged, so the dispatcher's return value can be checked
     * against the input.
     */
    private final WindowInsetsDispatcher dispatcher = new WindowInsetsDispatcher(host, (v, insets) -> {
        heard.add(insets);
        return insets;
    });

    {
        // Instance initializers run after the field initializers above them, so host already
        // exists; the cast gives the lambda a target type, since setTag takes Object.
        host.setTag(TAG_ANIMATION_CALLBACK, (View.OnApplyWindowInsetsListener) (v, in) -> {
            tagged.add(v);
            return in;
        });
    }

    /**
     * Without this, an SDK_INT of 29 set by one test would leak into fromApiAtLeast30, which
     * relies on the runner's default level.
     */
    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Two calls with the same value give distinct but equal objects, so the tests depend on
     * equality, not identity.
     */
    private static WindowInsets top(int top) {
        return new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build()
                .toWindowInsets();
    }

    @Test
    public void belowApi30ChangedInsetsReachTheHostsTaggedListenerAndAskForANewPass() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);

        // The first insets count as changed and the second (top 9 after 7) changes again, so two
        // requests are expected.
        dispatcher.onApplyWindowInsets(target, top(7));
        dispatcher.onApplyWindowInsets(target, top(9));

        assertEquals(List.of(host, host), tagged);
        assertEquals(2, heard.size());
        assertEquals(9, heard.get(1).getSystemWindowInsetTop());
        assertEquals(2, requests);
    }

    @Test
    public void belowApi30EqualInsetsStillReachTheListenerButEndTheCycle() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);

        dispatcher.onApplyWindowInsets(target, top(7));
        // Equal to the first insets, so requests stays at 1, yet the listener still hears them and
        // the result keeps top 7.
        WindowInsets result = dispatcher.onApplyWindowInsets(target, top(7));

        assertEquals(2, heard.size());
        assertEquals(1, requests);
        assertEquals(7, result.getSystemWindowInsetTop());
        // lastInsets keeps the first object heard; an equal later one does not replace it.
        assertSame(heard.get(0), dispatcher.lastInsets);
    }

    @Test
    public void fromApi30InsetsAreOnlyPassedOn() {
        // No SDK level is forced here. Both calls reach the listener, but nothing is requested and
        // the host's tagged listener is never called.
        dispatcher.onApplyWindowInsets(target, top(7));
        dispatcher.onApplyWindowInsets(target, top(7));

        assertEquals(2, heard.size());
        assertEquals(0, requests);
        assertEquals(List.of(), tagged);
    }
}
