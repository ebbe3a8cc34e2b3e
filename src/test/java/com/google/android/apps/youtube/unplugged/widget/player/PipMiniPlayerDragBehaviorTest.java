/*
 * Each test wraps an AppBarLayout player in PipMiniPlayerDragBehavior together with a
 * PipPlayerHost built by java.lang.reflect.Proxy and a Counter3, and reads the result from the
 * host calls the proxy records. Touch events go first to onInterceptTouchEvent and then to
 * onTouchEvent, the order a CoordinatorLayout uses once it has intercepted. The player's position
 * lives in its translation: the proxy in drag() writes moveTo back to it, while the other hosts
 * only log, so those tests set the translation by hand where it matters. Several tests set
 * isSnapped, snappedRight, isDragging, isScaling or isMoving directly and call clampX, snapToEdge,
 * acceptsTouch, onDoubleTap or reset alone, to check each rule apart from gestures.
 */
package com.google.android.apps.youtube.unplugged.widget.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.ContextThemeWrapper;
import com.google.android.apps.youtube.unplugged.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Counter3;
import unnamed.PipPlayerHost;

/**
 * J21, the mini-player: a docked player dragged down by at least half its height is dismissed,
 * a shorter drag settles back, and an upward drag past the threshold does neither; a floating
 * player released past half its width off an edge snaps there with only the edge strip showing,
 * otherwise it settles at the left margin or the right position by the screen centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipMiniPlayerDragBehaviorTest {
    /** Drags a 400 px player (docked at y 300, or floating on a 1000 px screen) and returns what the host was told. */
    private static String drag(boolean floating, float dx, float dy) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        AppBarLayout player = new AppBarLayout(context);
        // A floating player gets a 1000 px wide layout and a docked one 400 px; both are 200 px
        // high.
        CoordinatorLayout parent = screen(context, player, floating ? 1000 : 400);
        // Docked, the player starts 300 px down; floating, it starts at the top.
        player.setTranslationY(floating ? 0 : 300);
        StringBuilder calls = new StringBuilder();
        // The proxy acts as a minimal host: it returns fixed sizes, applies moveTo to the player
        // so later events see the new position, and records only the calls that show the outcome.
        PipPlayerHost host = (PipPlayerHost) Proxy.newProxyInstance(PipPlayerHost.class.getClassLoader(),
                new Class<?>[] {PipPlayerHost.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        // A new tracker on each call, since the behaviour may recycle the one it
                        // gets.
                        case "obtainVelocityTracker": return VelocityTracker.obtain();
                        case "getViewConfiguration": return ViewConfiguration.get(context);
                        case "isDraggable": return true;
                        case "isFloating": return floating;
                        case "isDoubleTapEnabled": return false;
                        case "getPlayerWidth": return 400;
                        case "getEdgeVisibleWidth": return 40;
                        case "getEdgeMargin": return 16;
                        case "getRightTranslationX": return 584;
                        case "moveTo":
                            player.setTranslationX((Float) args[0]);
                            player.setTranslationY((Float) args[1]);
                            // Only floating moves whose third argument is true are logged, the
                            // moves made on release rather than while following the finger, as an
                            // int so the string reads "16" or "-360".
                            if (floating && (Boolean) args[2]) calls.append((int) (float) (Float) args[0]);
                            return null;
                        // The trailing space lets the snapped position follow, as in "snapped
                        // 960".
                        case "onSnapped": calls.append("snapped "); return null;
                        case "onSwipedDown": case "restorePosition": calls.append(method.getName()); return null;
                        // Any other int getter, such as a height, answers 1000.
                        default: return method.getReturnType() == int.class ? 1000 : null;
                    }
                });
        PipMiniPlayerDragBehavior behavior = new PipMiniPlayerDragBehavior(player, host, new Counter3());
        // Both starting points fall on the player: (100, 100) in the floating 1000 by 200 player,
        // (200, 400) in the docked player between y 300 and 500.
        float x = floating ? 100 : 200;
        float y = floating ? 100 : 400;
        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five seconds between down and move keep the measured velocity low.
        MotionEvent move = MotionEvent.obtain(0, 5000, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0);
        behavior.onInterceptTouchEvent(parent, player, move);
        behavior.onTouchEvent(parent, player, move);
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 10000, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return calls.toString();
    }

    @Test
    public void dockedDragDismissesOnlyPastHalfHeightDownward() {
        // The player is 200 px high, so half is 100: 120 px down dismisses, 30 px settles back,
        // and 120 px up logs nothing.
        assertEquals("onSwipedDown", drag(false, 0, 120));
        assertEquals("restorePosition", drag(false, 0, 30));
        assertEquals("", drag(false, 0, -120));
    }

    /**
     * With a 400 px player, half its width is 200, and a translation of 300 puts its middle on the
     * 500 px centre of the 1000 px screen.
     */
    @Test
    public void floatingPlayerSettlesBySideOrSnapsOffTheEdge() {
        assertEquals("snapped -360", drag(true, -250, 0)); // past -minX (200): snapped left, 40 px showing
        assertEquals("16", drag(true, 250, 0));            // left of centre (300): left margin
        assertEquals("584", drag(true, 350, 0));           // right of centre: right position
        assertEquals("snapped 960", drag(true, 850, 0));   // past width - minX (800): snapped right
    }

    /** A host answering from {@code values} (by method name) and logging every void call with its arguments. */
    private static PipPlayerHost host(Context context, Map<String, Object> values, List<String> calls) {
        return (PipPlayerHost) Proxy.newProxyInstance(PipPlayerHost.class.getClassLoader(),
                new Class<?>[] {PipPlayerHost.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("obtainVelocityTracker")) return VelocityTracker.obtain();
                    if (name.equals("getViewConfiguration")) return ViewConfiguration.get(context);
                    if (values.containsKey(name)) return values.get(name);
                    if (method.getReturnType() == void.class) {
                        calls.add(name + (args == null ? "" : Arrays.toString(args)));
                        return null;
                    }
                    // Getters not in the map read false or 0.
                    return method.getReturnType() == boolean.class ? false : 0;
                });
    }

    /**
     * Player, largest and smallest widths, plus fixed sizes shared by all tests: 40 px edge strip,
     * 16 px margin, right position 584, 1000 px height, 800 px largest Y translation.
     */
    private static Map<String, Object> sizes(int playerWidth, int maxWidth, int minWidth) {
        Map<String, Object> values = new HashMap<>();
        values.put("getPlayerWidth", playerWidth);
        values.put("getMaxPlayerWidth", maxWidth);
        values.put("getMinPlayerWidth", minWidth);
        values.put("getEdgeVisibleWidth", 40);
        values.put("getEdgeMargin", 16);
        values.put("getRightTranslationX", 584);
        values.put("getAvailableHeight", 1000);
        values.put("getMaxTranslationY", 800);
        values.put("isFloating", true);
        values.put("isDraggable", true);
        values.put("isDoubleTapEnabled", true);
        return values;
    }

    /** A 1000 px square screen holding the player, laid out at the given width and 200 px high. */
    private static CoordinatorLayout screen(Context context, AppBarLayout player, int width) {
        // Laid out by hand, with no measure pass, so the sizes are exact.
        CoordinatorLayout parent = new CoordinatorLayout(context);
        parent.addView(player);
        parent.layout(0, 0, 1000, 1000);
        player.layout(0, 0, width, 200);
        return parent;
    }

    /**
     * A detached player for tests that call the behaviour directly without touch routing.
     */
    private static AppBarLayout player(Context context, int width) {
        AppBarLayout player = new AppBarLayout(context);
        player.layout(0, 0, width, 200);
        return player;
    }

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void clampXKeepsOnlyTheEdgeStripOfASnappedPlayerAndTheLeftMarginOnTheLeftSide() {
        Context context = themed();
        List<String> calls = new ArrayList<>();
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player(context, 1000), host(context, sizes(400, 600, 200), calls), new Counter3());

        // snappedRight starts true and isSnapped false, so an unsnapped x on the right passes
        // through.
        assertEquals(300, behavior.clampX(300, 400)); // unsnapped on the right: x as given
        // On the left side the same x is pulled to the 16 px margin, and none of this calls the
        // host.
        behavior.snappedRight = false;
        assertEquals(16, behavior.clampX(300, 400));
        assertTrue(calls.isEmpty());

        // Snapped left leaves 40 of the 400 px showing: 40 - 400 = -360; snapped right keeps 40 px
        // at the right edge; each snapped clamp reports onSnapped.
        behavior.isSnapped = true;
        assertEquals(40 - 400, behavior.clampX(300, 400));
        behavior.snappedRight = true;
        assertEquals(1000 - 40, behavior.clampX(300, 400));
        assertEquals(List.of("onSnapped", "onSnapped"), calls);
    }

    @Test
    public void snapToEdgeBringsASnappedPlayerBackOnItsSideAndDoesNothingOtherwise() {
        Context context = themed();
        List<String> calls = new ArrayList<>();
        AppBarLayout player = player(context, 1000);
        player.setTranslationY(120);
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player, host(context, sizes(400, 600, 200), calls), new Counter3());

        // Not snapped, so the host hears nothing.
        behavior.snapToEdge();
        assertTrue(calls.isEmpty());

        behavior.isSnapped = true;
        // Snapped on the right: moves to 584 at the unchanged 120 px height, clears isSnapped,
        // then reports onUnsnapped.
        behavior.snapToEdge();
        assertFalse(behavior.isSnapped);
        behavior.isSnapped = true;
        // On the left side the move goes to the 16 px margin instead.
        behavior.snappedRight = false;
        behavior.snapToEdge();
        assertEquals(List.of("moveTo[584.0, 120.0, true, true]", "onUnsnapped",
                "moveTo[16.0, 120.0, true, true]", "onUnsnapped"), calls);
    }

    @Test
    public void doubleTapIsAcceptedOnlyWhenEnabledAndThePlayerIsAtRest() {
        Context context = themed();
        Map<String, Object> values = sizes(400, 600, 200);
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player(context, 1000), host(context, values, new ArrayList<>()), new Counter3());
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);

        // A fresh behaviour with double tap on accepts the tap; dragging, scaling, moving or
        // snapped each refuse it, as does turning double tap off in the map.
        assertTrue(behavior.acceptsTouch(tap));
        behavior.isDragging = true;
        assertFalse(behavior.acceptsTouch(tap));
        behavior.isDragging = false;
        behavior.isScaling = true;
        assertFalse(behavior.acceptsTouch(tap));
        behavior.isScaling = false;
        behavior.isMoving = true;
        assertFalse(behavior.acceptsTouch(tap));
        behavior.isMoving = false;
        behavior.isSnapped = true;
        assertFalse(behavior.acceptsTouch(tap));
        behavior.isSnapped = false;
        values.put("isDoubleTapEnabled", false);
        assertFalse(behavior.acceptsTouch(tap));
    }

    @Test
    public void doubleTapTogglesBetweenTheMaxWidthAndTheSizeBeforeItAndResetStartsOver() {
        Context context = themed();
        List<String> calls = new ArrayList<>();
        Map<String, Object> values = sizes(400, 600, 200);
        AppBarLayout player = player(context, 1000);
        player.setTranslationY(400); // mid-screen: pivot at half the 1000 px height
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player, host(context, values, calls), new Counter3());
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);

        // 600 max over 400 width gives a 1.5 scale; on the right side the pivot x is the 400 px
        // width, the pivot y half the 1000 px height, and the last argument is the width.
        behavior.onDoubleTap(tap);
        behavior.onDoubleTap(tap); // back to the size before, around the same anchor
        // The third tap repeats the first, so the toggle holds no state beyond the current size.
        behavior.onDoubleTap(tap);
        assertEquals(List.of(
                "cancelAnimations", "animateScale[1.0, 1.5, 400.0, 500.0, 400]", "updatePlayerSize[400, 1.5]",
                "cancelAnimations", "animateScale[1.5, 1.0, 600.0, 750.0, 400]", "updatePlayerSize[400, 1.0]",
                "cancelAnimations", "animateScale[1.0, 1.5, 400.0, 500.0, 400]", "updatePlayerSize[400, 1.5]"), calls);

        calls.clear();
        // reset sets the scale back to 1.0 and logs a size of -1 before the next tap.
        behavior.reset();
        values.put("getPlayerWidth", 500); // read again after reset: 600 / 500 = 1.2
        behavior.onDoubleTap(tap);
        // The pivot x follows the new 500 px width.
        assertEquals(List.of("setScale[1.0]", "updatePlayerSize[-1, 1.0]",
                "cancelAnimations", "animateScale[1.0, 1.2, 500.0, 500.0, 500]", "updatePlayerSize[500, 1.2]"), calls);
    }

    @Test
    public void doubleTapWithNoRoomToGrowShrinksToTheMinWidth() {
        Context context = themed();
        List<String> calls = new ArrayList<>();
        AppBarLayout player = player(context, 1000);
        player.setTranslationY(400);
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player, host(context, sizes(400, 400, 200), calls), new Counter3());
        // On the left side the pivot x becomes 0.
        behavior.snappedRight = false;
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);

        // The largest width equals the current 400, so the tap shrinks to the 200 px minimum
        // instead: 200 / 400 = 0.5.
        behavior.onDoubleTap(tap);
        // Growing back from 0.5 scales the pivot y too: 500 × 0.5 = 250.
        behavior.onDoubleTap(tap);
        assertEquals(List.of(
                "cancelAnimations", "animateScale[1.0, 0.5, 0.0, 500.0, 400]", "updatePlayerSize[400, 0.5]",
                "cancelAnimations", "animateScale[0.5, 1.0, 0.0, 250.0, 400]", "updatePlayerSize[400, 1.0]"), calls);
    }

    /** The pivot of the first double tap (growing 1.0 to 1.5 on a 1000 px screen) for a player at translationY. */
    private static String doubleTapPivot(float translationY) {
        // Returns the second logged call, the animateScale that follows cancelAnimations.
        Context context = themed();
        List<String> calls = new ArrayList<>();
        AppBarLayout player = player(context, 1000);
        player.setTranslationY(translationY);
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player, host(context, sizes(400, 600, 200), calls), new Counter3());
        behavior.onDoubleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        return calls.get(1);
    }

    @Test
    public void doubleTapPivotsSoThePlayerGrowsAwayFromANearbyTopOrBottomEdge() {
        // Threshold 500 * 0.5 = 250. Top offset 116 - 16 = 100 gives 100 / 0.5 = 200.
        assertEquals("animateScale[1.0, 1.5, 400.0, 200.0, 400]", doubleTapPivot(116));
        // 800 - 700 = 100 from the bottom gives 1000 - 100 / 0.5 = 800.
        assertEquals("animateScale[1.0, 1.5, 400.0, 800.0, 400]", doubleTapPivot(700));
        // At 400 the top offset 384 and the bottom room 400 are both past 250, so the pivot stays
        // at the centre, 500.
        assertEquals("animateScale[1.0, 1.5, 400.0, 500.0, 400]", doubleTapPivot(400));
    }

    @Test
    public void interceptedReleaseEndsTheGestureAndLowersTheDragCountNoFurtherThanZero() {
        Context context = themed();
        AppBarLayout player = new AppBarLayout(context);
        CoordinatorLayout parent = screen(context, player, 400);
        Counter3 counter = new Counter3();
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player, host(context, sizes(400, 600, 200), new ArrayList<>()), counter);

        // The down raises the counter to 1.
        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertEquals(1, counter.count);
        // 80 px down is past the touch slop, so the move is intercepted and dragging begins.
        assertTrue(behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 180, 0)));
        assertTrue(behavior.isDragging);
        assertTrue(behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 15, MotionEvent.ACTION_MOVE, 100, 100, 0)));

        // A cancel is not intercepted, ends the drag and brings the counter back to 0.
        assertFalse(behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 20, MotionEvent.ACTION_CANCEL, 100, 180, 0)));
        assertFalse(behavior.isDragging);
        assertEquals(0, counter.count);
        // A second end of gesture leaves the counter at 0.
        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 180, 0));
        assertEquals(0, counter.count);
        // The pointer was forgotten: a later move is filtered out and starts no drag.
        assertFalse(behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 100, 400, 0)));
    }

    /**
     * Two pointers with ids 0 and 1 at the given points, in one event at the given time, with
     * pressure and size 1.
     */
    private static MotionEvent twoPointers(long time, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[][] xy = {{x0, y0}, {x1, y1}};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i][0];
            coords[i].y = xy[i][1];
        }
        return MotionEvent.obtain(0, time, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void pinchScaleStaysBetweenMinAndMaxWidthShrinksAtOnceAndIsCommittedOnRelease() {
        Context context = themed();
        AppBarLayout player = new AppBarLayout(context);
        CoordinatorLayout parent = screen(context, player, 1000);
        List<String> calls = new ArrayList<>();
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player, host(context, sizes(400, 600, 200), calls), new Counter3());

        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The pointer index sits in the action's upper bits; the pinch begins with a 100 px span.
        behavior.onInterceptTouchEvent(parent, player, twoPointers(0,
                MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        behavior.onTouchEvent(parent, player, twoPointers(1000, MotionEvent.ACTION_MOVE, 100, 100, 400, 100)); // 3x: capped at 600 / 400
        assertTrue(behavior.isScaling);
        behavior.onTouchEvent(parent, player, twoPointers(2000, MotionEvent.ACTION_MOVE, 100, 100, 120, 100)); // 0.3x: floored at 200 / 400
        behavior.onTouchEvent(parent, player, twoPointers(2500, MotionEvent.ACTION_MOVE, 100, 100, 120, 100)); // no change: still committed below
        // Keeps only the calls that change or commit the size.
        calls.removeIf(c -> !c.startsWith("set") && !c.startsWith("update") && !c.startsWith("onScale"));
        // Each move sets the scale; the shrink to 0.5 also sets the 200 px width at once, and the
        // repeated span sets only the scale.
        assertEquals(List.of("setScale[1.5]", "setScale[0.5]", "setPlayerWidth[200]", "setScale[0.5]"), calls);

        calls.clear();
        // Lifting the finger commits: the width is set again, the host gets the 400 px base with
        // the 0.5 scale, then onScaleCommitted, and scaling ends.
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 100, 100, 0));
        calls.removeIf(c -> !c.startsWith("set") && !c.startsWith("update") && !c.startsWith("onScale"));
        assertEquals(List.of("setPlayerWidth[200]", "updatePlayerSize[400, 0.5]", "onScaleCommitted"), calls);
        assertFalse(behavior.isScaling);
    }

    @Test
    public void aFloatingDragFollowsTheFingerFromWhereThePlayerStarted() {
        Context context = themed();
        AppBarLayout player = new AppBarLayout(context);
        CoordinatorLayout parent = screen(context, player, 1000);
        List<String> calls = new ArrayList<>();
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player, host(context, sizes(400, 600, 200), calls), new Counter3());

        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A 50 px move logs 50; the host here does not move the player, so the test does it.
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 150, 100, 0));
        player.setTranslationX(50); // where the host's moveTo puts the player
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 200, 100, 0));
        calls.removeIf(c -> !c.startsWith("moveTo"));
        // The second move logs 100, the finger's total 100 px from where it went down; the third
        // argument is false while following.
        assertEquals(List.of("moveTo[50.0, 0.0, false, true]", "moveTo[100.0, 0.0, false, true]"), calls);
    }

    @Test
    public void dockedPlayerMovesOnlyVerticallyWithinZeroAndTheDockedMaximum() {
        Context context = themed();
        AppBarLayout player = new AppBarLayout(context);
        CoordinatorLayout parent = screen(context, player, 400);
        List<String> calls = new ArrayList<>();
        Map<String, Object> values = sizes(400, 600, 200);
        values.put("isFloating", false);
        values.put("getDockedMaxTranslationY", 500);
        PipMiniPlayerDragBehavior behavior = new PipMiniPlayerDragBehavior(player, host(context, values, calls), new Counter3());

        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        // A docked player keeps x at 0 and its y is clamped to the docked maximum of 500.
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 600, 900, 0));
        // y 50 is above the start, so the result is clamped to 0; the fourth argument is false for
        // a docked player and true for a floating one.
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 600, 50, 0));
        assertEquals(List.of("moveTo[0.0, 500.0, false, false]", "moveTo[0.0, 0.0, false, false]"), calls);
    }

    /** Releases a quick vertical flick of a floating player from y 0 and returns where it is sent. */
    private static String flick(float fromY, float toY) {
        // Moves 10 ms apart make the velocity high, so the flick decides where the player goes.
        Context context = themed();
        AppBarLayout player = new AppBarLayout(context);
        CoordinatorLayout parent = screen(context, player, 1000);
        List<String> calls = new ArrayList<>();
        PipMiniPlayerDragBehavior behavior =
                new PipMiniPlayerDragBehavior(player, host(context, sizes(400, 600, 200), calls), new Counter3());
        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, toY, 0));
        return calls.get(calls.size() - 1);
    }

    @Test
    public void floatingReleaseCarriesAFlickOnInItsDirectionUpToTheEdgeMarginOrMaxTranslation() {
        // Down carries on to the 800 px largest translation; up stops at the 16 px margin.
        assertEquals("moveTo[0.0, 800.0, true, true]", flick(100, 180));
        assertEquals("moveTo[0.0, 16.0, true, true]", flick(180, 100));
    }
}
