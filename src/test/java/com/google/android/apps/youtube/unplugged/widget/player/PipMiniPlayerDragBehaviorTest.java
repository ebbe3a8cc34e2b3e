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
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Counter3;
import unnamed.PipPlayerHost;

/**
 * J21, the mini-player: a docked player dragged down by at least half its height is dismissed,
 * a shorter drag settles back, and an upward drag past the threshold does neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipMiniPlayerDragBehaviorTest {
    private static List<String> drag(float dy) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        CoordinatorLayout parent = new CoordinatorLayout(context);
        AppBarLayout player = new AppBarLayout(context);
        parent.addView(player);
        parent.layout(0, 0, 1000, 1000);
        player.layout(0, 0, 400, 200);
        player.setTranslationY(300);
        List<String> calls = new ArrayList<>();
        PipPlayerHost host = (PipPlayerHost) Proxy.newProxyInstance(PipPlayerHost.class.getClassLoader(),
                new Class<?>[] {PipPlayerHost.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "obtainVelocityTracker": return VelocityTracker.obtain();
                        case "getViewConfiguration": return ViewConfiguration.get(context);
                        case "isDraggable": return true;
                        case "isFloating": case "isDoubleTapEnabled": return false;
                        case "moveTo": player.setTranslationY((Float) args[1]); return null;
                        case "onSwipedDown": case "restorePosition": calls.add(method.getName()); return null;
                        default: return method.getReturnType() == int.class ? 1000 : null;
                    }
                });
        PipMiniPlayerDragBehavior behavior = new PipMiniPlayerDragBehavior(player, host, new Counter3());
        behavior.onInterceptTouchEvent(parent, player, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 400, 0));
        MotionEvent move = MotionEvent.obtain(0, 5000, MotionEvent.ACTION_MOVE, 200, 400 + dy, 0);
        behavior.onInterceptTouchEvent(parent, player, move);
        behavior.onTouchEvent(parent, player, move);
        behavior.onTouchEvent(parent, player, MotionEvent.obtain(0, 10000, MotionEvent.ACTION_UP, 200, 400 + dy, 0));
        return calls;
    }

    @Test
    public void dockedDragDismissesOnlyPastHalfHeightDownward() {
        assertEquals(List.of("onSwipedDown"), drag(120));
        assertEquals(List.of("restorePosition"), drag(30));
        assertEquals(List.of(), drag(-120));
    }
}
