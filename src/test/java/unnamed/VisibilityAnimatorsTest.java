/*
 * Each test puts a view into a real Robolectric activity, hides it, and shows it with animation
 * through a VisibilityController using one transition. The test then advances the main looper one
 * second so the 100 ms animation completes. The slide checks read the translation right after
 * setVisible, when it equals the parent's size, and again once finished, when it is 0. The fade
 * check reads only the final alpha.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Showing a hidden view through the controller: the slides bring it in from the edge to its place,
 * the fade brings its alpha up to 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisibilityAnimatorsTest {

    /**
     * Idling the main looper after setContentView lets the layout pass run, so the parent has a
     * real width and height before a slide reads it. The child is set GONE last, so every show
     * starts from hidden.
     */
    private static FrameLayout attachedParent(View child) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(child, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        child.setVisibility(View.GONE);
        return parent;
    }

    /**
     * One second is well past the 100 ms duration passed to every controller here. State 2 is the
     * state a controller reaches when its fade-in callback ends.
     */
    private static void finish(VisibilityController controller) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, controller.state);
    }

    @Test
    public void theSlidesShowAViewFromTheEdgeToItsPlace() {
        View view = new View(RuntimeEnvironment.getApplication());
        FrameLayout parent = attachedParent(view);
        // The horizontal slide starts the view one parent width along X, at the edge, and ends at
        // 0.
        VisibilityController horizontal = new VisibilityController(view, 100, new HorizontalSlideTransition());
        horizontal.setVisible(true, true);
        assertEquals((float) parent.getWidth(), view.getTranslationX(), 0f);
        finish(horizontal);
        assertEquals(0f, view.getTranslationX(), 0f);

        View view2 = new View(RuntimeEnvironment.getApplication());
        FrameLayout parent2 = attachedParent(view2);
        // With the flag false, the vertical slide starts the view one parent height along Y and
        // ends at 0.
        VisibilityController vertical = new VisibilityController(view2, 100, new VerticalSlideTransition(parent2, false));
        vertical.setVisible(true, true);
        assertEquals((float) parent2.getHeight(), view2.getTranslationY(), 0f);
        finish(vertical);
        assertEquals(0f, view2.getTranslationY(), 0f);
    }

    @Test
    public void theFadeShowsAViewAtFullAlpha() {
        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = new View(view.getContext());
        first.setId(2131429189);
        View second = new View(view.getContext());
        second.setId(2131429192);
        view.addView(first);
        view.addView(second);
        attachedParent(view);
        // The fade runs on the container holding the two id-tagged children, and only the
        // container's own alpha is checked afterwards.
        VisibilityController fade = new VisibilityController(view, 100, new FadeTransition(50f));
        fade.setVisible(true, true);
        finish(fade);
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
