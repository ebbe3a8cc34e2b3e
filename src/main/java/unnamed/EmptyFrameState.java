package unnamed;

import com.google.android.libraries.youtube.common.ui.LoadingFrameLayout;

/**
 * The empty-state frame of the common {@link LoadingFrameLayout}. Its state number is 3: the twin
 * rendering loading frame builds the frame of the same attribute (index 1, the empty layout) as
 * ActionLoadingFrameView with frame type 3, beside the frames of state 1 (index 2) and 4 (index 0,
 * with the retry view) that both layouts share. It has no retry view.
 */
public final class EmptyFrameState extends FrameState {
    public EmptyFrameState(LoadingFrameLayout layout, int layoutResId) {
        super(layout, 3, layoutResId, 0);
    }
}
