package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks the views that carry an accessibility pane title (the backport of pane titles before API
 * 28): each tracked view's last visibility is kept, and after every layout a view that appeared or
 * disappeared reports it to accessibility services. A view stops being tracked when its pane title
 * is cleared (the callers remove it from the map and from both listeners).
 */
public class AccessibilityPaneTracker implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /** Each tracked pane and whether it was visible at the last check. */
    public final WeakHashMap<View, Boolean> panes = new WeakHashMap<>();
    /** The same map as panes, under the name some callers read. */
    public final WeakHashMap<View, Boolean> trackedViews = panes;

    /** Starts tracking the view as a pane. */
    public final void track(View pane) {
        panes.put(pane, isVisible(pane));
        pane.addOnAttachStateChangeListener(this);
        if (pane.isAttachedToWindow()) {
            pane.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /** Same as track. */
    public final void addView(View pane) {
        track(pane);
    }

    private static boolean isVisible(View view) {
        return view.isShown() && view.getWindowVisibility() == View.VISIBLE;
    }

    @Override
    public final void onGlobalLayout() {
        // From API 28 the platform reports pane changes itself.
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        for (Map.Entry<View, Boolean> entry : panes.entrySet()) {
            View view = entry.getKey();
            boolean wasVisible = entry.getValue();
            boolean visible = isVisible(view);
            if (visible != wasVisible) {
                entry.setValue(visible);
                notifyPaneChanged(view, visible
                        ? AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED
                        : AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED);
            }
        }
    }

    private static void notifyPaneChanged(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
