/*
 * FakeAnimator stands in for the real animator: it logs each call as a string and keeps the last
 * fade's end callback. Tests can therefore finish a fade by running that callback by hand. The
 * assertions give the state numbers their meaning: 0 hidden and GONE, 1 fading in, 2 shown, 3
 * fading out. The constructor's duration is used for fade-in, and the hideDuration field for
 * fade-out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Fading visibility: the start state follows the view (INVISIBLE becomes GONE), an attached view
 * fades in or out through the animator with the matching duration and lands in its end state when
 * the fade ends, a detached view or a zero duration jumps straight there, and listeners hear each
 * state change once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisibilityControllerTest {

    /** Records the animator calls and keeps the end callback of the last fade. */
    static final class FakeAnimator implements VisibilityAnimator {
        /**
         * Tests compare this list exactly, so any extra or reordered animator call breaks them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Each fade overwrites this, so running it ends only the most recent fade.
         */
        Callback end;

        @Override public void fadeIn(View view, long duration, Callback callback) {
            calls.add("in " + duration);
            end = callback;
        }
        @Override public void fadeOut(View view, long duration, Callback callback) {
            calls.add("out " + duration);
            end = callback;
        }
        @Override public void cancel2() { calls.add("cancel"); }
        @Override public void reset(View view) { calls.add("reset"); }
    }

    /**
     * Visibility is set before setContentView, so the view is attached to a window. The controller
     * animates only attached views; a detached one jumps to its end state.
     */
    private static View attachedView(int visibility) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setVisibility(visibility);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void theStartStateFollowsTheViewWithoutAnimating() {
        FakeAnimator animator = new FakeAnimator();
        View hidden = new View(RuntimeEnvironment.getApplication());
        hidden.setVisibility(View.INVISIBLE);
        // Building the controller alone settles the start state: INVISIBLE becomes state 0 with
        // GONE. The animator gets reset then cancel, and no fade.
        VisibilityController c = new VisibilityController(hidden, 300, animator);
        assertEquals(0, c.state);
        assertEquals(View.GONE, hidden.getVisibility());
        assertEquals(List.of("reset", "cancel"), animator.calls);

        View shown = new View(RuntimeEnvironment.getApplication());
        // A new View is VISIBLE by default, so it starts in state 2.
        assertEquals(2, new VisibilityController(shown, 300, new FakeAnimator()).state);
    }

    @Test
    public void anAttachedViewFadesInAndOutWithTheMatchingDuration() {
        FakeAnimator animator = new FakeAnimator();
        View view = attachedView(View.GONE);
        VisibilityController c = new VisibilityController(view, 300, animator);
        // Set after construction, so fade-out runs for 150 ms while fade-in keeps 300.
        c.hideDuration = 150;
        // Clearing drops the constructor's reset and cancel, so the list holds only what
        // setVisible logs.
        animator.calls.clear();

        c.setVisible(true, true);
        // The view turns VISIBLE at once, in state 1, so the fade-in can be seen.
        assertEquals(List.of("reset", "in 300"), animator.calls);
        assertEquals(1, c.state);
        assertEquals(View.VISIBLE, view.getVisibility());
        // Running the stored callback stands for the animator finishing, which moves the state
        // from 1 to 2.
        animator.end.run();
        assertEquals(2, c.state);

        c.setVisible(false, true);
        // The entry is at index 3 because the hide logs one call before its fade, just as the show
        // did.
        assertEquals("out 150", animator.calls.get(3));
        assertEquals(3, c.state);
        // During fade-out the view stays VISIBLE; it becomes GONE only when the end callback runs.
        assertEquals(View.VISIBLE, view.getVisibility());
        animator.end.run();
        assertEquals(0, c.state);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void aDetachedViewOrAZeroDurationJumpsToTheEndState() {
        FakeAnimator animator = new FakeAnimator();
        View detached = new View(RuntimeEnvironment.getApplication());
        VisibilityController c = new VisibilityController(detached, 300, animator);
        animator.calls.clear();
        // The view was never attached, so hiding skips the fade: reset and cancel are logged, and
        // the view lands in state 0 and GONE.
        c.setVisible(false, true);
        assertEquals(List.of("reset", "cancel"), animator.calls);
        assertEquals(0, c.state);
        assertEquals(View.GONE, detached.getVisibility());

        FakeAnimator animator2 = new FakeAnimator();
        View view = attachedView(View.GONE);
        // A zero duration also skips the fade on an attached view, going straight to state 2 and
        // VISIBLE.
        VisibilityController instant = new VisibilityController(view, 0, animator2);
        animator2.calls.clear();
        instant.setVisible(true, true);
        assertEquals(List.of("reset", "cancel"), animator2.calls);
        assertEquals(2, instant.state);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void listenersHearEachChangeOnce() {
        VisibilityController c = new VisibilityController(new View(RuntimeEnvironment.getApplication()), 0, new FakeAnimator());
        List<Integer> heard = new ArrayList<>();
        // The listener records the id passed to it, which is the new state.
        c.listeners.add((PostureListener) (id, callback) -> heard.add(id));
        // The new View is visible, so the controller is already in state 2; this call and the
        // repeated 3 below are not heard, giving exactly [3, 0].
        c.setState(2);
        c.setState(3);
        c.setState(3);
        c.setState(0);
        assertEquals(List.of(3, 0), heard);
    }
}
