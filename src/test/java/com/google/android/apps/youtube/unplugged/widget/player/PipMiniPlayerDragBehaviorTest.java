package com.google.android.apps.youtube.unplugged.widget.player;

import static org.junit.Assert.assertEquals;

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
        CoordinatorLayout parent = new CoordinatorLayout(context);
        AppBarLayout player = new AppBarLayout(context);
        parent.addView(player);
        parent.layout(0, 0, 1000, 1000);
        player.layout(0, 0, floating ? 1000 : 400, 200);
        player.setTranslationY(floating ? 0 : 300);
        StringBuilder calls = new StringBuilder();
        PipPlayerHost host = (PipPlayerHost) Proxy.newProxyInstance(PipPlayerHost.class.getClassLoader(),
                new Class<?>[] {PipPlayerHost.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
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
                            if (floating && (Boolean) args[2]) calls.append((int) (float) (Float) args[0]);
                            return null;
                        case "onSnapped": calls.append("snapped "); return null;
                        case "onSwipedDown": case "restorePosition": calls.append(method.getName()); return null;
                        default: return method.getReturnType() == int.class ? 1000 : null;
                    }
                });
        PipMiniPlayerDragBehavior behavior = new PipMiniPlayerDragBehavior(player, host, new Counter3());
        float x = floating ? 100 : 200;
        float y = floating ? 100 : 400;
        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        MotionEvent move = MotionEvent.obtain(0, 5000, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0);
        behavior.onInterceptTouchEvent(parent, player, move);
        behavior.onTouchEvent(parent, player, move);
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 10000, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return calls.toString();
    }

    @Test
    public void dockedDragDismissesOnlyPastHalfHeightDownward() {
        assertEquals("onSwipedDown", drag(false, 0, 120));
        assertEquals("restorePosition", drag(false, 0, 30));
        assertEquals("", drag(false, 0, -120));
    }

    @Test
    public void floatingPlayerSettlesBySideOrSnapsOffTheEdge() {
        assertEquals("snapped -360", drag(true, -250, 0)); // past -minX (200): snapped left, 40 px showing
        assertEquals("16", drag(true, 250, 0));            // left of centre (300): left margin
        assertEquals("584", drag(true, 350, 0));           // right of centre: right position
        assertEquals("snapped 960", drag(true, 850, 0));   // past width - minX (800): snapped right
    }
}
