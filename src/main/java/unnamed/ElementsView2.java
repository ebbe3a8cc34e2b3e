package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Size;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Hidden view added to the activity's content root that follows the window environment for the
 * elements runtime: window size (in dp), system bar insets (in dp), orientation, layout
 * direction, touch exploration and contrast. Each change is sent to the registered
 * ElementCallback2 listeners through {@link #notifyListeners}.
 */
public final class ElementsView2 extends View implements CallbackRegistry2 {
    /** UiModeManager reports contrast from API 34 on. */
    public static final boolean contrastSupported = Build.VERSION.SDK_INT >= 34;

    public final AccessibilityManager accessibility;
    public final UiModeManager uiModeManager;
    public final TouchExplorationCache touchExplorationCache;
    public final AtomicBoolean rtlFlag = new AtomicBoolean();
    /** Runs the listener notifications; null runs them on the calling thread. */
    public Executor callbackExecutor;
    /** Null until the first size is known. */
    public Size windowSize;
    /** Null until the first insets are applied. */
    public Insets insets;
    public int orientation;
    private final ArrayList callbacks = new ArrayList();
    private final TouchExplorationListener3 touchExplorationListener;
    private final ContrastListener2 contrastListener;

    public ElementsView2(Context context, AccessibilityManager accessibilityManager) {
        super(context);
        this.accessibility = accessibilityManager;
        this.uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        this.touchExplorationCache = new TouchExplorationCache(accessibilityManager);
        this.touchExplorationListener = new TouchExplorationListener3(this);
        this.contrastListener = new ContrastListener2(this);
        this.orientation = context.getResources().getConfiguration().orientation;
    }

    @Override
    public final void addCallback(ElementCallback2 callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    @Override
    public final void removeCallback(ElementCallback2 callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /**
     * Passes each registered callback to consumer, on the callback executor when one is set. The
     * callbacks registered at this moment are the ones notified.
     */
    public final void notifyListeners(Consumer consumer) {
        ArrayList snapshot;
        synchronized (callbacks) {
            snapshot = new ArrayList(callbacks);
        }
        NotifyCallbacksTask task = new NotifyCallbacksTask(snapshot, consumer);
        Executor executor = callbackExecutor;
        if (executor != null) {
            executor.execute(task);
        } else {
            task.run();
        }
    }

    /** Sets the RTL flag from the context's current layout direction. */
    public final void refreshLayoutDirection(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        rtlFlag.set(configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (accessibility != null) {
            accessibility.addTouchExplorationStateChangeListener(touchExplorationListener);
        }
        if (contrastSupported && uiModeManager != null) {
            uiModeManager.addContrastChangeListener(getContext().getMainExecutor(), contrastListener);
        }
        // The state may have changed while detached.
        touchExplorationCache.refresh();
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (accessibility != null) {
            accessibility.removeTouchExplorationStateChangeListener(touchExplorationListener);
        }
        if (contrastSupported && uiModeManager != null) {
            uiModeManager.removeContrastChangeListener(contrastListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        Insets systemBars = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, this)
                .getInsets(WindowInsetsCompat.Type.systemBars());
        float density = getResources().getDisplayMetrics().density;
        insets = Insets.of(toDp(systemBars.left, density), toDp(systemBars.top, density),
                toDp(systemBars.right, density), toDp(systemBars.bottom, density));
        notifyListeners(new SizeConsumer(this));
        return super.onApplyWindowInsets(windowInsets);
    }

    @Override
    protected final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        windowSize = new Size(configuration.screenWidthDp, configuration.screenHeightDp);
        orientation = configuration.orientation;
        rtlFlag.set(configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        notifyListeners(new SizeConsumer(this));
    }

    private static int toDp(int pixels, float density) {
        return (int) (pixels / density + 0.5f);
    }
}
