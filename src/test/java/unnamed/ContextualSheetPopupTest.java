/*
 * Tests exercise ContextualSheetPopup in two parts. First is the static shouldUseSheet decision,
 * fed FlagValues built from flag triples. Second is shown sheets built over a real Robolectric
 * activity. The sheet tests share one PopupStack and, per test instance, one lazily built
 * activity. Each shows a popup, inspects its PopupWindow content, window parameters, background
 * and elevation, then dismisses it before building the next sheet, so the stack and activity can
 * be reused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.ResourceManagerInternal;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Whether a menu opens as a contextual sheet: never without experiment flag 45386415 or flags at
 * all, never at position 3, always at position 4, and elsewhere only when the screen's shorter side
 * is wider than the breakpoint (flag 45386419 in dp, 528 dp when unset). The screen here is
 * 400 x 800 px at density 1.
 *
 * <p>A shown sheet: joins the popup stack and tells its listeners, and on dismissal leaves the
 * stack, drops its window and tells them it is destroyed; a sheet over an open one takes that one's
 * anchor; content is header, body (the only weighted part) and footer, or a centred spinner when
 * empty; flag 45386417 wraps it in a SheetLayout; the plain style dims behind at 0.1 on the sheet
 * background, the elevated style (flag 45748489) is clear and undimmed, and flag 45386416 raises
 * only a plain-style window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h800dp-mdpi")
public class ContextualSheetPopupTest {
    /**
     * Each triple is a flag id, a type number and a value. The enabling flag uses 1 with a
     * boolean, and the breakpoint, when given, uses 2 with a long in dp. Leaving out the
     * breakpoint makes the code fall back to its default.
     */
    private static FlagValues flags(boolean enabled, Long breakpointDp) {
        return new FlagValues(breakpointDp == null ? ConfigSources.withFlags(45386415L, 1, enabled)
                : ConfigSources.withFlags(45386415L, 1, enabled, 45386419L, 2, breakpointDp), null, null);
    }

    /**
     * The application context carries the 400 x 800 dp mdpi qualifiers, so its shorter side is 400
     * px at density 1.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void positionsThreeAndFourIgnoreTheScreen() {
        // A breakpoint of 100 would open a sheet by width, yet position 3 still says no.
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, flags(true, 100L), 3));
        // Under the 528 dp default the screen is too narrow, yet position 4 still says yes.
        assertTrue(ContextualSheetPopup.shouldUseSheet(context, flags(true, null), 4));
    }

    @Test
    public void otherPositionsNeedAShorterSideWiderThanTheBreakpoint() {
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, flags(true, null), 2));
        // 400 dp equals the shorter side. The side must be strictly wider, so 400 fails and 399
        // passes.
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, flags(true, 400L), 2));
        assertTrue(ContextualSheetPopup.shouldUseSheet(context, flags(true, 399L), 2));
        assertTrue(ContextualSheetPopup.shouldUseSheet(context, flags(true, 399L), 1));
    }

    @Test
    public void neverWithoutTheFlagOrFlags() {
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, flags(false, 100L), 4));
        // A FlagValues with no config source counts as flag off, and so does a null FlagValues.
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, new FlagValues(null, null, null), 4));
        assertFalse(ContextualSheetPopup.shouldUseSheet(context, null, 4));
    }

    private static final long SHEET_LAYOUT = 45386417L;
    private static final long ELEVATED_STYLE = 45748489L;
    private static final long ELEVATION = 45386416L;

    /**
     * Built on first use by sheet(), so the decision-only tests run without an activity.
     */
    private Activity activity;
    private View anchor;
    /**
     * Shared by every sheet in a test. A shown sheet adds itself and a dismissed one removes
     * itself, which lets a second sheet find the first.
     */
    private final PopupStack stack = new PopupStack();

    /**
     * The anchor sits in the activity's content view, so the popup has an attached view to anchor
     * to and a window to show in.
     */
    private void attachAnchor() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(50, 50));
        activity.setContentView(root);
    }

    /** A sheet in the activity over the attached anchor, with the given boolean flags on. */
    private ContextualSheetPopup sheet(View header, View body, View footer, long... flagsOn) {
        if (activity == null) {
            attachAnchor();
        }
        // Each flag id gets a triple of id, type 1 and true, the same layout the boolean flag uses
        // in flags().
        Object[] triples = new Object[flagsOn.length * 3];
        for (int i = 0; i < flagsOn.length; i++) {
            triples[3 * i] = flagsOn[i];
            triples[3 * i + 1] = 1;
            triples[3 * i + 2] = true;
        }
        FlagValues flags = new FlagValues(ConfigSources.withFlags(triples), null, null);
        // The constructor takes body before header, so the arguments are reordered here.
        return new ContextualSheetPopup(activity, anchor, body, header, footer, stack, flags, false);
    }

    /**
     * onHide is recorded too, so the exact lists asserted below also show that showing and
     * dismissing never call it.
     */
    private static final class Recorder implements OverlayLifecycle {
        final List<String> calls = new ArrayList<>();
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onHide() { calls.add("hide"); }
        @Override public void onShow() { calls.add("show"); }
    }

    private static WindowManager.LayoutParams windowParams(ContextualSheetPopup popup) {
        // The content's root view is the popup window's top view, and its layout params are the
        // WindowManager params the window was added with.
        return (WindowManager.LayoutParams) popup.popupWindow.getContentView().getRootView().getLayoutParams();
    }

    @Test
    public void aShownSheetJoinsTheStackUntilDismissedAndTellsItsListeners() {
        ContextualSheetPopup popup = sheet(null, new View(context), null);
        Recorder recorder = new Recorder();
        popup.addLifecycleListener(recorder);

        popup.show();
        assertTrue(popup.isShowing());
        assertEquals(List.of(popup), stack.popups);
        assertEquals(List.of("show"), recorder.calls);

        popup.dismiss();
        assertFalse(popup.isShowing());
        // Dismissal drops the PopupWindow reference, so a dismissed sheet holds no window.
        assertNull(popup.popupWindow);
        assertTrue(stack.popups.isEmpty());
        assertEquals(List.of("show", "destroy"), recorder.calls);
    }

    @Test
    public void aSheetOverAnOpenOneTakesItsAnchorButANullAnchorIsRejected() {
        ContextualSheetPopup first = sheet(null, new View(context), null);
        first.show();
        View other = new View(activity);

        // first is still showing and on the stack, so second ignores other and takes first's
        // anchor.
        ContextualSheetPopup second =
                new ContextualSheetPopup(activity, other, new View(activity), null, null, stack,
                        new FlagValues(null, null, null), false);
        assertSame(anchor, second.getAnchor());
        // A null anchor is refused with NullPointerException, even while an open sheet could
        // supply one.
        assertThrows(NullPointerException.class, () -> new ContextualSheetPopup(activity, null,
                new View(activity), null, null, stack, new FlagValues(null, null, null), false));
        first.dismiss();
        // Once first is dismissed the stack is empty, so the given anchor is kept; a null body is
        // accepted here.
        assertSame(other, new ContextualSheetPopup(activity, other, null, null, null, stack,
                new FlagValues(null, null, null), false).getAnchor());
    }

    @Test
    public void contentIsHeaderBodyFooterWithOnlyTheBodyWeightedOrACentredSpinnerWhenEmpty() {
        View header = new View(context);
        View body = new View(context);
        View footer = new View(context);
        ContextualSheetPopup popup = sheet(header, body, footer);
        popup.show();

        // Without the sheet layout flag, the content view is the vertical LinearLayout itself.
        LinearLayout layout = (LinearLayout) popup.popupWindow.getContentView();
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        assertEquals(3, layout.getChildCount());
        assertSame(header, layout.getChildAt(0));
        assertSame(body, layout.getChildAt(1));
        assertSame(footer, layout.getChildAt(2));
        assertEquals(0f, ((LinearLayout.LayoutParams) header.getLayoutParams()).weight, 0f);
        // Only the body has weight 1, so it takes whatever space is left after the header and
        // footer.
        assertEquals(1f, ((LinearLayout.LayoutParams) body.getLayoutParams()).weight, 0f);
        assertEquals(0f, ((LinearLayout.LayoutParams) footer.getLayoutParams()).weight, 0f);
        popup.dismiss();

        ContextualSheetPopup empty = sheet(null, null, null);
        empty.show();
        LinearLayout emptyLayout = (LinearLayout) empty.popupWindow.getContentView();
        assertEquals(1, emptyLayout.getChildCount());
        // With no header, body or footer, the layout's only child is a RelativeLayout holding the
        // spinner, centred in its parent.
        RelativeLayout container = (RelativeLayout) emptyLayout.getChildAt(0);
        View spinner = container.getChildAt(0);
        assertTrue(spinner instanceof ProgressBar);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) spinner.getLayoutParams())
                .getRules()[RelativeLayout.CENTER_IN_PARENT]);
        empty.dismiss();
    }

    @Test
    public void theSheetLayoutFlagWrapsTheContentInASheetLayout() {
        View body = new View(context);
        ContextualSheetPopup popup = sheet(null, body, null, SHEET_LAYOUT);
        popup.show();

        // With the flag on, the window's content is the SheetLayout, and its first child is the
        // usual LinearLayout.
        assertSame(popup.sheetView, popup.popupWindow.getContentView());
        LinearLayout layout = (LinearLayout) popup.sheetView.getChildAt(0);
        assertSame(body, layout.getChildAt(0));
        // The SheetLayout keeps the anchor the popup was given.
        assertSame(anchor, popup.sheetView.anchor);
        popup.dismiss();
    }

    @Test
    public void plainSheetsDimOnTheSheetBackgroundAndElevatedOnesAreClearAndOnlyPlainOnesAreRaised() {
        ContextualSheetPopup plain = sheet(null, new View(context), null);
        plain.show();
        WindowManager.LayoutParams params = windowParams(plain);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        assertEquals(0.1f, params.dimAmount, 0f);
        // Each resource lookup returns a new drawable instance, so equality is checked on the
        // shared constant state.
        Drawable sheetBackground = ResourceManagerInternal.get().getDrawable(activity, 2131231548);
        assertEquals(sheetBackground.getConstantState(), plain.popupWindow.getBackground().getConstantState());
        // Kept as the baseline elevation for the plain style without the raising flag.
        float plainElevation = plain.popupWindow.getElevation();
        plain.dismiss();

        // Both the elevated style and the raising flag are on. The elevation staying at the plain
        // baseline shows the raise applies to the plain style only.
        ContextualSheetPopup elevated = sheet(null, new View(context), null, ELEVATED_STYLE, ELEVATION);
        elevated.show();
        assertEquals(0, (windowParams(elevated).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND));
        // A colour of 0 is fully transparent and takes the place of the sheet background.
        assertEquals(0, ((ColorDrawable) elevated.popupWindow.getBackground()).getColor());
        assertEquals(plainElevation, elevated.popupWindow.getElevation(), 0f);
        elevated.dismiss();

        ContextualSheetPopup raised = sheet(null, new View(context), null, ELEVATION);
        raised.show();
        // A dimension resource's pixel size. The next check makes sure it differs from the
        // baseline, so the raised case cannot pass by accident.
        float expected = activity.getResources().getDimensionPixelSize(2131165734);
        assertNotEquals(plainElevation, expected, 0f);
        assertEquals(expected, raised.popupWindow.getElevation(), 0f);
        raised.dismiss();
    }

    @Test
    public void anElevatedSheetSitsUnpaddedSidewaysInAContainerWhoseClickDismissesIt() {
        ContextualSheetPopup plain = sheet(null, new View(context), null, SHEET_LAYOUT);
        plain.show();
        // A plain SheetLayout pads all four sides by the same non-zero amount and ignores its
        // background's padding.
        assertEquals(plain.sheetView.verticalPadding, plain.sheetView.horizontalPadding);
        assertNotEquals(0, plain.sheetView.horizontalPadding);
        assertFalse(plain.sheetView.useBackgroundPadding);
        plain.dismiss();

        ContextualSheetPopup popup = sheet(null, new View(context), null, SHEET_LAYOUT, ELEVATED_STYLE);
        Recorder recorder = new Recorder();
        popup.addLifecycleListener(recorder);
        popup.show();
        // The elevated style wraps the SheetLayout in a FrameLayout that has its own background
        // and fills the window's content.
        FrameLayout container = (FrameLayout) popup.popupWindow.getContentView();
        assertSame(popup.sheetView, container.getChildAt(0));
        assertNotNull(container.getBackground());
        // Sideways padding drops to 0, and the background's padding is used instead.
        assertEquals(0, popup.sheetView.horizontalPadding);
        assertTrue(popup.sheetView.useBackgroundPadding);
        assertEquals(0, ((ColorDrawable) popup.popupWindow.getBackground()).getColor());

        // performClick returns true only when a click listener is set. Here that listener
        // dismisses the sheet, removes it from the stack and reports destroy.
        assertTrue(container.performClick());
        assertFalse(popup.isShowing());
        assertTrue(stack.popups.isEmpty());
        assertEquals(List.of("show", "destroy"), recorder.calls);
        container.performClick(); // a second click finds no window
        assertEquals(List.of("show", "destroy"), recorder.calls);
    }
}
