package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Window helpers: the activity is found through any number of context wrappers and is null for a
 * plain application or a wrapper without a base, and outside an activity the safe area of a view
 * without insets is the whole display at the origin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WindowUtilsTest {

    @Test
    public void theActivityIsFoundThroughWrappers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, WindowUtils.findActivity(activity));
        assertSame(activity, WindowUtils.findActivity(new ContextWrapper(new ContextWrapper(activity))));
    }

    @Test
    public void noActivityGivesNull() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(WindowUtils.findActivity(app));
        assertNull(WindowUtils.findActivity(new ContextWrapper(app)));
        assertNull(WindowUtils.findActivity(new ContextWrapper(null)));
        assertNull(WindowUtils.findActivity(null));
    }

    @Test
    public void outsideAnActivityTheSafeAreaIsTheWholeDisplay() {
        Application app = RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Rect area = WindowUtils.getSafeArea(new View(app));
        assertEquals(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels), area);
    }
}
