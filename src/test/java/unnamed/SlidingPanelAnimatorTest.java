/*
 * Drives a SlidingPanelAnimator for parent 1000 and target 200 against a recording Host and reads
 * the panel's translation, the scrim's visibility and alpha, and the host calls. For progress p
 * above 0, the panel sits at 800 - 400p: 0.25 gives 700 and 1 gives 400. Progress 0 puts it back
 * at 0. The rest point is parent/2 - target/2 in integer division, so (1000, 301) gives 500 - 150
 * = 350. The scrim alpha follows max(0, 2p - 1): 0.75 gives 0.5.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The watch screen's mini-player slide: progress moves the panel from the bottom (parent - target)
 * toward the centre (integer halves) and fades the scrim in over the second half; state 0
 * collapses the host and any other state expands it; show and resetLayout size the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlidingPanelAnimatorTest {
    /**
     * Records the calls that change state, ignores the rest and exposes two real views. The panel
     * starts with 10x10 layout params so that show and resetLayout have params to change.
     */
    static final class Host implements SlidingViewHost {
        final View panel = new View(RuntimeEnvironment.getApplication());
        final View scrim = new View(RuntimeEnvironment.getApplication());
        final List<String> calls = new ArrayList<>();

        Host() {
            panel.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        }

        @Override public void reset() { calls.add("reset"); }
        @Override public void expand() { calls.add("expand"); }
        @Override public boolean isExpanded() { return false; }
        @Override public void setState(int state) { calls.add("state" + state); }
        @Override public void refresh() { }
        @Override public void collapse() { calls.add("collapse"); }
        @Override public View getPanel() { return panel; }
        @Override public View getScrim() { return scrim; }
        @Override public View getContent() { return null; }
        @Override public void setTitle(CharSequence title) { }
    }

    private final Host host = new Host();
    /**
     * In the arithmetic checked below, the first argument acts as the parent height and the second
     * as the target height.
     */
    private final SlidingPanelAnimator animator = new SlidingPanelAnimator(1000, 200, host);

    @Test
    public void progressMovesThePanelFromTheBottomTowardTheCentre() {
        animator.applyProgress(0.25f);
        assertEquals(700f, host.panel.getTranslationY(), 0f);
        animator.applyProgress(0.75f);
        assertEquals(500f, host.panel.getTranslationY(), 0f);
        animator.applyProgress(1f);
        assertEquals(400f, host.panel.getTranslationY(), 0f);
        animator.applyProgress(0f);
        // Progress 0 gives 0, not the 800 the formula would give.
        assertEquals(0f, host.panel.getTranslationY(), 0f);

        Host odd = new Host();
        new SlidingPanelAnimator(1000, 301, odd).applyProgress(1f);
        assertEquals(350f, odd.panel.getTranslationY(), 0f);
    }

    @Test
    public void scrimFadesInOverTheSecondHalfAndStaysGoneAtRest() {
        // At progress 0 the scrim is GONE, and from 0.25 on it is VISIBLE at alpha 0 until the
        // second half.
        animator.applyProgress(0f);
        assertEquals(View.GONE, host.scrim.getVisibility());
        animator.applyProgress(0.25f);
        assertEquals(View.VISIBLE, host.scrim.getVisibility());
        assertEquals(0f, host.scrim.getAlpha(), 0f);
        animator.applyProgress(0.75f);
        assertEquals(0.5f, host.scrim.getAlpha(), 1e-6f);
        animator.applyProgress(1f);
        assertEquals(1f, host.scrim.getAlpha(), 0f);

        // With state 0, progress 0 leaves the scrim VISIBLE.
        animator.state = 0;
        animator.applyProgress(0f);
        assertEquals(View.VISIBLE, host.scrim.getVisibility());
    }

    @Test
    public void stateZeroCollapsesAndAnyOtherStateExpands() {
        // The first dispatch expands, so the animator does not start in state 0.
        animator.dispatchState();
        animator.state = 0;
        animator.dispatchState();
        animator.state = 1;
        animator.dispatchState();
        assertEquals(List.of("expand", "collapse", "expand"), host.calls);
    }

    @Test
    public void showFillsTheParentAndResetLayoutRestoresTheTargetHeight() {
        host.panel.setTranslationY(123f);
        // show(false) reports state 1 to the host without expand or collapse. It sets the scrim to
        // full alpha, makes the panel fill the parent's height and clears the earlier 123
        // translation.
        animator.show(false);
        assertEquals(1, animator.state);
        assertEquals(1f, host.scrim.getAlpha(), 0f);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, host.panel.getLayoutParams().height);
        assertEquals(0f, host.panel.getTranslationY(), 0f);
        assertEquals(List.of("state1"), host.calls);

        Host odd = new Host();
        // resetLayout sets the width to MATCH_PARENT and the height to the target 200. It keeps
        // the fractional half in the translation: 500.5 for a parent of 1001.
        new SlidingPanelAnimator(1001, 200, odd).resetLayout();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, odd.panel.getLayoutParams().width);
        assertEquals(200, odd.panel.getLayoutParams().height);
        assertEquals(500.5f, odd.panel.getTranslationY(), 0f);
    }
}
