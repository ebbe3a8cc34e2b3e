/*
 * Element-tree node view that wraps one UnpluggedTenxView. spoilerVisible is set by
 * UnpluggedTenxNodeFactory.bindData and tells the detach hook whether to remove the focus mark.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class UnpluggedTenxViewHolder extends BaseNodeView {
    public final UnpluggedTenxView tenxView;
    public boolean spoilerVisible;

    public UnpluggedTenxViewHolder(NodeTreeProcessor nodeTreeProcessor,
                                   UnpluggedTenxView tenxView) {
        super(nodeTreeProcessor, tenxView);
        this.tenxView = tenxView;
    }

    @Override
    protected final void onDetachedFromWindow() {
        UnpluggedTenxView view;
        TenxPlaybackController controller;
        // Only a view that was marked during bind is unflagged and has its playback re-checked.
        if (spoilerVisible) {
            view = this.tenxView;
            view.flagged = false;
            controller = view.overlayController;
            if (controller.isPlaybackReady()) {
                controller.startPlayback();
            } else {
                controller.stopPlayback();
            }
        }
        // Reset on every detach, so a reattached holder stays unmarked until bindData sets it
        // again.
        spoilerVisible = false;
        super.onDetachedFromWindow();
    }
}
