/*
 * Runs TransientStateListener against real LithoView and framework views under Robolectric. The
 * tests call the start and end callbacks directly with a null animation and read hasTransientState
 * to see which view was marked. The three cases are a LithoView animated itself, a plain view two
 * LithoViews deep, and a plain view with no LithoView above it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.litho.LithoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fade-in animation listener keeps the nearest LithoView (the animated view itself, or else its
 * closest LithoView ancestor) in transient state from animation start to end; with no LithoView
 * around, nothing is marked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransientStateListenerTest {
    /**
     * Robolectric's application context, shared by every view the tests build.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anAnimatedLithoViewIsTransientFromStartToEnd() {
        LithoView lithoView = new LithoView(context);
        TransientStateListener listener = new TransientStateListener(lithoView);
        // The animation argument is null; only the view given to the constructor decides what gets
        // marked.
        listener.onAnimationStart(null);
        assertTrue(lithoView.hasTransientState());
        listener.onAnimationEnd(null);
        assertFalse(lithoView.hasTransientState());
    }

    @Test
    public void theClosestLithoViewAncestorIsMarkedForAPlainView() {
        // Builds the chain outer > inner > frame > image, so inner is the nearest LithoView to
        // image.
        LithoView outer = new LithoView(context);
        LithoView inner = new LithoView(context);
        FrameLayout frame = new FrameLayout(context);
        View image = new View(context);
        outer.addViewForTest(inner);
        inner.addViewForTest(frame);
        frame.addView(image);
        TransientStateListener listener = new TransientStateListener(image);
        listener.onAnimationStart(null);
        assertTrue(inner.hasTransientState());
        // The animated plain view itself is not marked, only its LithoView ancestor.
        assertFalse(image.hasTransientState());
        listener.onAnimationEnd(null);
        // End clears the mark on the same ancestor that start set.
        assertFalse(inner.hasTransientState());
    }

    @Test
    public void withoutALithoViewNothingIsMarked() {
        FrameLayout frame = new FrameLayout(context);
        View image = new View(context);
        frame.addView(image);
        TransientStateListener listener = new TransientStateListener(image);
        listener.onAnimationStart(null);
        assertFalse(frame.hasTransientState());
        assertFalse(image.hasTransientState());
        // No assertion follows: the end callback only has to return without throwing when nothing
        // was marked.
        listener.onAnimationEnd(null);
    }
}
