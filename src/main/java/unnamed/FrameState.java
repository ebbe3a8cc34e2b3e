package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.LoadingFrameLayout;

/**
 * One state frame of the common {@link LoadingFrameLayout} (the twin of the rendering loading frame's
 * BaseLoadingView): the layout it inflates, the state number it is shown in, and the id of its retry
 * view. The view is inflated and added to the layout on the first show().
 */
public class FrameState {
    final LoadingFrameLayout layout;
    public final int state;
    private final int layoutResId;
    public final int retryViewId;
    public View view;

    public FrameState(LoadingFrameLayout layout, int state, int layoutResId, int retryViewId) {
        this.layout = layout;
        this.state = state;
        this.layoutResId = layoutResId;
        this.retryViewId = retryViewId;
    }

    /** Inflates without attaching to the layout, because show() adds the view. */
    protected View inflateView() {
        return LayoutInflater.from(layout.context).inflate(layoutResId, layout, false);
    }

    /** Inflates and adds the view only on the first call; every call makes it visible. */
    public final void show() {
        if (this.view == null) {
            this.view = inflateView();
            layout.addView(this.view);
        }
        this.view.setVisibility(View.VISIBLE);
    }
}
